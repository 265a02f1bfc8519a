/*
 * Keeps only those liked users whose username also appears in the follower list, which is read
 * from the scope's view model each time invoke runs. Each user is compared with the followers by
 * username only, and the liked user's own UserInfo is what gets returned.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class DeferredFollowersLikedUsers(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val likedUsers: Set<UserInfo>
) {


    suspend fun invoke(): Set<UserInfo> {
        val profileAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        val followerList = analyzeProfileScope.viewModel.followerUsers
        val followerLikedUsers = mutableSetOf<UserInfo>()
        try {
            likedUsers.forEach { likeUser ->
                profileAnalyzer.apply {
                    followerList.firstOrNull { follower ->
                        follower.username == likeUser.username
                    }?.let { _ ->
                        followerLikedUsers.add(likeUser)
                    }
                }
            }
        } catch (ex: Exception) {
            // An exception ends the scan early, and the users matched before it are still
            // returned.
            Logger.log(ex.message ?: "")
        }
        return followerLikedUsers
    }
}
