/*
 * Takes the first ten of the given interactions and keeps each one's user whose username matches
 * someone in the view model's follower list. The code does not look at the interaction type.
 * Ordering and the limit of ten come entirely from the caller's set, so ranking must be done
 * before calling.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class DeferredFollowersMostLikersAndComments(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val interactions: Set<Interaction>
) {

    suspend fun invoke(): Set<UserInfo> {
        val profileAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        val followerList = analyzeProfileScope.viewModel.followerUsers
        val followerLikedUsers = mutableSetOf<UserInfo>()

        try {
            // Only these ten interactions are examined, so the result holds at most ten users.
            interactions.take(10).forEach { likedUser ->
                profileAnalyzer.apply {
                    followerList.firstOrNull { follower ->
                        follower.username == likedUser.userInfo.username
                    }?.let { _ ->
                        followerLikedUsers.add(likedUser.userInfo)
                    }
                }
            }
        } catch (ex: Exception) {
            Logger.log(ex.message ?: "")
        }

        return followerLikedUsers
    }
}
