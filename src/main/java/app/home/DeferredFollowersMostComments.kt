/*
 * Finds which of the first ten comment interactions came from followers, checking each commenter's
 * username against the view model's follower list. The ten are taken in the set's iteration order
 * before any matching happens. So if only three of those ten are followers, three users come back,
 * even when later interactions hold more followers.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class DeferredFollowersMostComments(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val commentInteractions: Set<Interaction>
) {

    suspend fun invoke(): Set<UserInfo> {
        val profileAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        val followerList = analyzeProfileScope.viewModel.followerUsers
        val followerLikedUsers = mutableSetOf<UserInfo>()
        try {
            // The cap of ten is applied before matching, so the result has at most ten users and
            // can have fewer.
            commentInteractions.take(10).forEach { likedUser ->
                profileAnalyzer.apply {
                    followerList.firstOrNull { follower ->
                        follower.username == likedUser.userInfo.username
                    }?.let { _ ->
                        followerLikedUsers.add(likedUser.userInfo)
                    }
                }
            }
        } catch (ex: Exception) {
            // On failure the exception message is logged and the users collected so far are
            // returned.
            Logger.log(ex.message ?: "")
        }
        return followerLikedUsers
    }
}
