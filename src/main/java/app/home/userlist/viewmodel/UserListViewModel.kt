/*
 * Holds the state of a user list screen: the shown list, search results, and the progress of bulk
 * follow or unfollow runs. Bulk runs are launched on IO in viewModelScope, and their Job is kept
 * so clearJobs can cancel them. Each per-user call advances uiState on Main.
 */
package app.home.userlist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.SingleLiveEvent
import app.repository.instagram.InstagramRepository
import app.ui.base.BaseViewModel
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UserListViewModel @Inject constructor(val instagramApiRepository: InstagramRepository) : BaseViewModel() {
    val users = MutableLiveData<UserListPageViewState>()
    val userEvent = SingleLiveEvent<UserListPageViewState>()
    val followedEvent = SingleLiveEvent<Any?>()
    val completedEvent = SingleLiveEvent<Any?>()
    val uiState = MutableLiveData<FollowUnfollowProgressViewState?>()
    /**
     * Looked up by setUserList and emptied per id by clear.
     */
    val usersById = mutableMapOf<Long, UserListPageViewState?>()
    var followJob: Job? = null
    var unfollowJob: Job? = null
    /**
     * The last query passed to searchUsers. An empty query reposts the list only when this was
     * non-empty.
     */
    var pendingUsername: String? = null

    suspend fun followUser(id: Long) {
        safeApiCall { instagramApiRepository.follow(id) }
        withContext(Dispatchers.Main) {
            val state = uiState.value
            // With no progress state, the copy is null and uiState stays null instead of counting.
            // For example, a total of 3 with a count of 1 becomes a count of 2.
            uiState.value = state?.copy(
                currentProgressCount = state.currentProgressCount + 1
            )
        }
    }

    suspend fun unfollowUser(id: Long) {
        safeApiCall { instagramApiRepository.unfollow(id) }
        withContext(Dispatchers.Main) {
            val state = uiState.value
            uiState.value = state?.copy(
                currentProgressCount = state.currentProgressCount + 1
            )
        }
    }

    /**
     * Progress is cleared first, then both bulk runs are cancelled. Their async children are
     * cancelled too, because they were started in the launched coroutine's scope.
     */
    fun clearJobs() {
        uiState.value = null
        followJob?.cancel()
        followJob = null
        unfollowJob?.cancel()
        unfollowJob = null
    }

    /**
     * Shows the list kept for this user id when the screen comes back, else the given users.
     */
    fun setUserList(userId: Long, userList: List<UserInfo>, isPremium: Boolean, title: String, profileViewers: Boolean) {
        // A kept entry for this id wins, and the other arguments are then ignored.
        users.value = usersById[userId] ?: UserListPageViewState(userList, isPremium, title, profileViewers)
    }

    /**
     * An empty query shows the whole list again; any other query filters it off the main thread.
     */
    fun searchUsers(query: String) {
        if (query.isEmpty()) {
            userEvent.value = null
            if (pendingUsername?.isNotEmpty() == true) {
                // Reassigning the list notifies observers so the unfiltered list shows again. For
                // example, "ab" then "" reposts the list, while "" then "" does not.
                users.value = users.value?.copy()
            }
        } else {
            viewModelScope.launch(Dispatchers.Default) {
                // Each non-empty query starts a new launch. Earlier ones are not cancelled here.
                filterUserListSuspend(this@UserListViewModel, query)
            }
        }
        // Stored last, so the empty-query check above sees the previous query.
        pendingUsername = query
    }

    fun followAll() {
        // Overwrites followJob without cancelling an earlier run.
        followJob = viewModelScope.launch(Dispatchers.IO) {
            FollowAllUsersCoroutine(this@UserListViewModel, this).invoke()
        }
    }

    fun unfollowAll() {
        unfollowJob = viewModelScope.launch(Dispatchers.IO) {
            UnfollowAllUsersSuspend(this@UserListViewModel, this).invoke()
        }
    }

    /**
     * Unfollows the selected users (premium only), counting progress, then calls success on Main.
     */
    fun unfollowProcess(selectedUsers: List<UserInfo>, title: String, isPremium: Boolean, success: () -> Unit) {
        // A non-premium user or an empty selection does nothing. No progress is shown and success
        // is never called.
        if (!isPremium || selectedUsers.isEmpty()) return
        unfollowJob = viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                uiState.value = FollowUnfollowProgressViewState(selectedUsers.size, 0, true, true)
            }
            // These are children of the unfollowJob coroutine, so cancelling that job stops them.
            selectedUsers.map { async { unfollowUser(it.id) } }.awaitAll()
            withContext(Dispatchers.Main) {
                // Reached only after every unfollow has returned without the job being cancelled.
                completedEvent.value = null
                uiState.value = null
                success()
            }
        }
    }

    /**
     * A preferences change (a purchase) makes the shown list premium.
     */
    fun setSelectedUserListPremium() {
        // Has no effect while users is null.
        users.value = users.value?.copy(premium = true)
    }

    /**
     * Drops what is kept for this user id and the last query.
     */
    fun clear(userId: Long) {
        // The next setUserList for this id builds its list from its arguments.
        usersById.remove(userId)
        userEvent.value = null
        pendingUsername = null
    }
}
