package app.home.userlist.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class UnfollowAllUsersSuspend(
    private val viewModel: UserListViewModel,
    private val scope: CoroutineScope) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            viewModel.followedEvent.value = null
        }

        // Null or missing user list leaves unfollowJobs null, so the progress total becomes zero
        // via ?: 0 and awaitAll is skipped.
        val unfollowJobs =  viewModel.users.value?.userList?.map {
            // Each unfollow runs concurrently in the given scope; awaitAll rethrows the first
            // failure, skipping the cleanup below.
            scope.async {
                viewModel.unfollowUser(it.id)
            }
        }

        withContext(Dispatchers.Main) {
            viewModel.followedEvent.value = null
            viewModel.uiState.value = FollowUnfollowProgressViewState(totalProgressCount = unfollowJobs?.size ?: 0, currentProgressCount = 0, inProgress = true, unfollow = true)
        }

        unfollowJobs?.awaitAll()

        withContext(Dispatchers.Main) {
            viewModel.completedEvent.value = null
            // Hide the progress state before clearing it
            viewModel.uiState.value = viewModel.uiState.value?.copy(inProgress = false)
            viewModel.uiState.value = null
        }
    }
}
