package app.home.userlist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config.AppUtils
import app.lifecycle.SingleLiveEvent
import app.repository.instagram.InstagramRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UserListViewModel @Inject constructor(val instagramApiRepository: InstagramRepository) : BaseViewModel() {
    val users = MutableLiveData<UserListPageViewState>()
    val userEvent = SingleLiveEvent<UserListPageViewState>()
    val followedEvent = SingleLiveEvent<Any?>()
    val completedEvent = SingleLiveEvent<Any?>()
    val uiState = MutableLiveData<FollowUnfollowProgressViewState?>()
    val usersById = mutableMapOf<Long, UserListPageViewState>()
    var followJob: Job? = null
    var unfollowJob: Job? = null
    var pendingUsername: String? = null

    /**
     * Increments only while uiState is non-null; after a reset, late completions change nothing.
     */
    suspend fun followUser(id: Long) {
        AppUtils.callApi { instagramApiRepository.follow(id) }
        // Reads and writes happen together on Main, so concurrent completions add their counts one
        // after another and none overwrites another's increment.
        withContext(Dispatchers.Main) {
            val state = uiState.value
            uiState.value = state?.copy(
                currentProgressCount = state.currentProgressCount + 1
            )
        }
    }

    suspend fun unfollowUser(id: Long) {
        AppUtils.callApi { instagramApiRepository.unfollow(id) }
        withContext(Dispatchers.Main) {
            val state = uiState.value
            uiState.value = state?.copy(
                currentProgressCount = state.currentProgressCount + 1
            )
        }
    }

    /**
     * Runs on the main thread because it calls setValue. Clearing uiState first makes any
     * in-flight increment a no-op.
     */
    fun clearJobs() {
        uiState.value = null
        followJob?.cancel()
        followJob = null
        unfollowJob?.cancel()
        unfollowJob = null
    }
}
