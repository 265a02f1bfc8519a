/*
 * Selects the commenters who appear in the caller-supplied notFollowers set, matching by username.
 * Unlike the follower variants, the comparison list comes from the constructor rather than the
 * view model. Every comment interaction is scanned, with no cap, and the commenter's UserInfo is
 * returned.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class DeferredNotFollowersCommentUsers(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val notFollowers: Set<UserInfo>,
    private val commentInteractions: Set<Interaction>
) {

    suspend fun invoke(): Set<UserInfo> {
        val profileAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        val notFollowerLikedUsers = mutableSetOf<UserInfo>()
        try {
            commentInteractions.forEach { likedUser ->
                profileAnalyzer.apply {
                    // This is a linear search per interaction, so the cost grows with interactions
                    // times notFollowers.
                    notFollowers.firstOrNull { follower ->
                        follower.username == likedUser.userInfo.username
                    }?.let { _ ->
                        notFollowerLikedUsers.add(likedUser.userInfo)
                    }
                }
            }
        } catch (ex: Exception) {
            // An exception stops the loop, but users matched so far are kept.
            Logger.log(ex.message ?: "")
        }
        return notFollowerLikedUsers
    }
}
