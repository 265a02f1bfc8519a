/*
 * Fetches the friendship status for userId through the view model's repository and writes it into
 * the view model's state on the main thread; followLoading is set false before the request and
 * true after it, whether the request succeeds or fails.
 */
package app.follow


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowUnfollowJob(private val userId: Long, private val viewModel: ProfileViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) { viewModel.followLoading.value = false }

        runCatching {
            viewModel.instagramRepository.getFriendshipStatus(userId)
        }
        .onSuccess { response ->
            withContext(Dispatchers.Main) {
                // A null state stays null.
                viewModel.state.value = viewModel.state.value?.let { current ->
                    current.copy(
                        userInfo = current.userInfo.copy(
                            friendshipStatus = response
                        )
                    )
                }

                viewModel.followLoading.value = true
            }
        }
        .onFailure {
            withContext(Dispatchers.Main) {
                viewModel.followLoading.value = true
            }
        }
    }
}
