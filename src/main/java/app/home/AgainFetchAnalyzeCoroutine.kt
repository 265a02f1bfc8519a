/*
 * Clears the cached follower and following lists, refetches user info, followers and followings
 * concurrently in the given scope, then refreshes the dashboard.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AgainFetchAnalyzeCoroutine(private val viewModel: HomeViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.followerUsers.clear()
        viewModel.followingUsers.clear()

        val userInfoDeferred = scope.async { viewModel.againFetchUserInfo(viewModel.userId) }
        val followersDeferred = scope.async { viewModel.againFetchFollowers(viewModel.userId, null) }
        val followingsDeferred = scope.async { viewModel.againFetchFollowings(viewModel.userId, null) }

        // Each await rethrows its fetch's failure, so the dashboard refresh is skipped.
        userInfoDeferred.await()
        followersDeferred.await()
        followingsDeferred.await()

        viewModel.refreshDashboardData()
    }
}
