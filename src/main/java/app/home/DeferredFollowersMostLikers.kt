/*
 * Looks at the first ten like interactions and returns the users among them whose username is in
 * the view model's follower list. Because the cap comes before matching, the result has between
 * zero and ten users. Which ten interactions are checked depends on the iteration order of the
 * given set.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class DeferredFollowersMostLikers(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val likeInteractions: Set<Interaction>
) {

    suspend fun invoke(): Set<UserInfo> {
        val profileAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        val followerList = analyzeProfileScope.viewModel.followerUsers
        val followerLikedUsers = mutableSetOf<UserInfo>()
        try {
            // take(10) limits the interactions examined, not the number of matches kept.
            likeInteractions.take(10).forEach { likedUser ->
                profileAnalyzer.apply {
                    followerList.firstOrNull { follower ->
                        follower.username == likedUser.userInfo.username
                    }?.let { _ ->
                        followerLikedUsers.add(likedUser.userInfo)
                    }
                }
            }
        } catch (ex: Exception) {
            // An exception is logged and the partial result is still returned.
            Logger.log(ex.message ?: "")
        }

        return followerLikedUsers
    }
}
