/*
 * Checks every like interaction against the view model's follower list by username and collects
 * each matching liker's UserInfo. Unlike the capped variants, the cap here is applied after
 * matching. So with fifteen matching followers, the first ten found in interaction order are
 * returned.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class DeferredFollowersMostLikedUsers(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val likeInteractions: Set<Interaction>
) {

    suspend fun invoke(): Set<UserInfo> {
        val profileAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        val followerList = analyzeProfileScope.viewModel.followerUsers
        val followerLikedUsers = mutableSetOf<UserInfo>()
        try {
            // All interactions are scanned here, so a follower that appears late in the set can
            // still be counted.
            likeInteractions.forEach { likedUser ->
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
        // Only the first ten matching followers are kept
        return followerLikedUsers.take(10).toSet()
    }
}
