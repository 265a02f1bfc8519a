/*
 * Returns the likers whose username appears in the caller-supplied notFollowers set. Every like
 * interaction is checked, so the result size is limited only by the number of matches. The
 * returned objects are the interactions' UserInfo rather than the notFollowers entries.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class DeferredNotFollowersLikers(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val notFollowers: Set<UserInfo>,
    private val likeInteractions: Set<Interaction>
) {

    suspend fun invoke(): Set<UserInfo> {
        val profileAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer

        val notFollowerLikedUsers = mutableSetOf<UserInfo>()
        try {
            likeInteractions.forEach { likedUser ->
                profileAnalyzer.apply {
                    // firstOrNull stops at the first username match, so duplicate names in
                    // notFollowers do not add extra entries.
                    notFollowers.firstOrNull { follower ->
                        follower.username == likedUser.userInfo.username
                    }?.let { _ ->
                        notFollowerLikedUsers.add(likedUser.userInfo)
                    }
                }
            }
        } catch (ex: Exception) {
            // A failure is logged and the partially built set is returned.
            Logger.log(ex.message ?: "")
        }
        return notFollowerLikedUsers
    }
}
