/*
 * Follows every user in the view model's current list in parallel and reports progress through the
 * view model's LiveData. Each follow runs as an async child of the given scope. followUser
 * advances the progress count only while uiState holds a state, and after all follows finish that
 * state is cleared.
 */
package app.home.userlist.viewmodel

import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FollowAllUsersCoroutine(
    private val viewModel: UserListViewModel,
    private val coroutineScope: CoroutineScope
) {
    suspend operator fun invoke() {
        // Null when there is no list, which leaves the total at 0 and skips the await. Otherwise
        // this is one started Deferred per user.
        val followJob = viewModel.users.value?.userList?.map { user: UserInfo ->
            coroutineScope.async {
                viewModel.followUser(user.id)
            }
        }
        withContext(Dispatchers.Main) {
            viewModel.followedEvent.value = null
            viewModel.uiState.value = FollowUnfollowProgressViewState(
                totalProgressCount = followJob?.size ?: 0,
                currentProgressCount = 0,
                inProgress = true,
                unfollow = false
            )
        }
        // Suspends until every follow call and its progress update have returned.
        followJob?.awaitAll()
        withContext(Dispatchers.Main) {
            viewModel.completedEvent.value = null
            // Emits a finished state, then resets uiState to null so the next run starts with no
            // progress shown.
            viewModel.uiState.value = viewModel.uiState.value?.copy(inProgress = false)
            viewModel.uiState.value = null
        }
    }
}
