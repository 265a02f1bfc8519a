package app.follow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileDetailsFetcher(
    private val viewModel: ProfileViewModel,
    private val fetchUserInfo: Boolean,
    private val userId: Long
) {
    suspend fun fetchProfileDetails(scope: CoroutineScope) {
        if (!fetchUserInfo) {
            scope.launch {
                viewModel.fetchFriendshipStatus(userId)
            }
        } else {
            // For a user read from a list, user info is awaited first and the friendship status only after
            // it, so the two requests run one after the other, not in parallel.
            val loginUserDeferred = scope.async { viewModel.fetchUserInfo(userId) }
            val loginUser = loginUserDeferred.await()

            // Without user info the friendship status is not fetched.
            loginUser?.let {
                val loginFriendshipStatusDeferred =
                    scope.async { viewModel.fetchFriendshipStatusAsync(userId) }
                val loginFriendshipStatus = loginFriendshipStatusDeferred.await()

                // State is written on Dispatchers.Main, so updates to viewModel.state happen on
                // the main thread whatever dispatcher the scope uses.
                withContext(Dispatchers.Main) {
                    // If state is null, it stays null.
                    viewModel.state.value = viewModel.state.value?.copy(
                        userInfo = it.copy(friendshipStatus = loginFriendshipStatus)
                    )
                }
            }
        }

        // These four loads start only after the branch above finishes; when user info is fetched they
        // wait for both awaits.
        scope.launch { viewModel.fetchFollowers(userId, null) }
        scope.launch { viewModel.fetchFollowings(userId, null) }
        scope.launch { viewModel.fetchUserPosts(userId, null) }
        scope.launch { viewModel.fetchUserStory(userId) }
    }
}
