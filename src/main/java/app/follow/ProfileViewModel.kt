/*
 * Holds the state of a profile screen and fills it from a remote repository, or, when the profile
 * is the signed-in user's own, from a local user cache. Fetch methods run off the main thread and
 * switch to Dispatchers.Main only to copy a new ProfilePageViewState into state, since LiveData
 * values must be set on the main thread. Paged lists are read by recursion on nextMaxId, and each
 * page is appended to the current list. Follow and unfollow run in viewModelScope, set
 * followLoading around the request, then clear and reload the followers. State must already hold a
 * value with userInfo before any result is applied.
 */
package app.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.SingleLiveEvent
import app.remoteconfig.subs.UserCache
import app.repository.instagram.InstagramRepository
import e.b.a.r.a.prefs.PrefsStore
import e.b.a.r.a.usercache.UserCacheRepository
import app.ui.base.BaseViewModel
import com.telnonia.followly.data.remote.model.response.friendship.FriendshipStatus
import com.telnonia.followly.data.remote.model.response.posts.PostsResponse
import com.telnonia.followly.data.remote.model.response.story.UserStoryResponse
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    val instagramRepository: InstagramRepository,
    private val userCacheRepository: UserCacheRepository,
    private val preferencesRepository: PrefsStore,
) : BaseViewModel() {

    var job: Job? = null

    /**
     * Read from preferences once, on first use, and kept for the ViewModel's life. It is the
     * signed-in user's id, unlike the userId parameters of the fetch methods.
     */
    val userId: Long by lazy { preferencesRepository.getInstagramUserId().toLong() }

    val statesById = mutableMapOf<Long, ProfilePageViewState?>()

    @JvmField
    val state = MutableLiveData<ProfilePageViewState>()

    val followLoading = SingleLiveEvent<Boolean>()

    /**
     * Compares the shown profile's id with the signed-in id, not with any userId passed to a
     * fetch, so it stays false until state holds a userInfo.
     */
    fun isCurrentUser() = state.value?.userInfo?.id == userId

    suspend fun fetchFollowers(userId: Long, nextMaxId: String?) {
        // The signed-in user's own lists come from the local cache
        if (isCurrentUser()) {
            // The cache is keyed by the signed-in id, so the userId argument and nextMaxId play no
            // part on this path.
            val user = viewModelScope.async { userCacheRepository.getUserCache(this@ProfileViewModel.userId) }.await()
            withContext(Dispatchers.Main) { addCachedFollowers(user) }
            return
        }
        // Errors are swallowed. A failed page ends the loop and keeps the pages already appended.
        runCatching { instagramRepository.getFollowers(userId, nextMaxId) }
            .getOrNull()
            ?.also { followers ->
                withContext(Dispatchers.Main) { addFollowers(followers.users) }
                // Each page is appended, then the method recurses with that page's cursor. For
                // pages returning cursors "a" and then null, two appends happen and recursion
                // stops on the null.
                followers.nextMaxId?.also { fetchFollowers(userId, it) }
            }
    }

    /**
     * Same paging and cache rule as fetchFollowers, applied to the followings list.
     */
    suspend fun fetchFollowings(userId: Long, nextMaxId: String?) {
        if (isCurrentUser()) {
            val user = viewModelScope.async { userCacheRepository.getUserCache(this@ProfileViewModel.userId) }.await()
            withContext(Dispatchers.Main) { addCachedFollowings(user) }
            return
        }
        runCatching { instagramRepository.getFollowings(userId, nextMaxId) }
            .getOrNull()
            ?.also { followings ->
                withContext(Dispatchers.Main) { addFollowings(followings.users) }
                followings.nextMaxId?.also { fetchFollowings(userId, it) }
            }
    }

    suspend fun fetchFriendshipStatus(userId: Long) {
        runCatching { instagramRepository.getFriendshipStatus(userId) }
            .getOrNull()
            ?.also { withContext(Dispatchers.Main) { addFriendship(it) } }
    }

    /**
     * Returns the status instead of writing it to state, and gives null on any failure.
     */
    suspend fun fetchFriendshipStatusAsync(userId: Long): FriendshipStatus? =
        runCatching { instagramRepository.getFriendshipStatus(userId) }.getOrNull()

    /**
     * Null either when the request fails or when the response has no userInfo.
     */
    suspend fun fetchUserInfo(userId: Long): UserInfo? =
        runCatching { instagramRepository.getUserInfo(userId) }.getOrNull()?.userInfo

    suspend fun fetchUserPosts(userId: Long, nextMaxId: String?) {
        if (isCurrentUser()) {
            val user = viewModelScope.async { userCacheRepository.getUserCache(this@ProfileViewModel.userId) }.await()
            withContext(Dispatchers.Main) { addCachedPosts(user) }
            return
        }
        // A failed posts request marks the profile as private
        val posts = runCatching { instagramRepository.getUserPosts(userId, nextMaxId) }
            .getOrElse { withContext(Dispatchers.Main) { onSecretProfile() }; return }
        // Reached only on success, since the getOrElse block returns from fetchUserPosts after
        // flagging the profile.
        withContext(Dispatchers.Main) { addPosts(posts) }
        // Recursion stops when a response gives no cursor.
        posts.nextMaxId?.also { fetchUserPosts(userId, it) }
    }

    suspend fun fetchUserStory(userId: Long) {
        runCatching { instagramRepository.getUserStory(userId) }
            .getOrNull()
            ?.also { withContext(Dispatchers.Main) { addStory(it) } }
    }

    fun followUser(userId: Long?) {
        // A null id does nothing. Otherwise the request runs on the IO dispatcher and switches to
        // Main for each LiveData write.
        if (userId != null) viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { followLoading.value = false }
            runCatching { instagramRepository.followUser(userId) }
                .getOrElse {
                    // On failure followLoading is still set back to true, and neither state nor
                    // the follower list changes.
                    withContext(Dispatchers.Main) { followLoading.value = true }
                    return@launch
                }
                .also { response ->
                    withContext(Dispatchers.Main) {
                        // Only friendshipStatus inside userInfo is replaced; the rest of the state
                        // is copied unchanged.
                        state.value = state.value?.copy(
                            userInfo = state.value?.userInfo!!.copy(
                                friendshipStatus = response.friendshipStatus
                            )
                        )
                        followLoading.value = true
                    }
                    // Runs after the Main block returns, so the new status is shown before the
                    // follower list is cleared.
                    reloadFollowers(userId)
                }
        }
    }

    /** Reads the follower list again, so the followers count follows a follow or an unfollow. */
    private suspend fun reloadFollowers(userId: Long) {
        // Clearing first keeps the refetched pages from being appended to the old list.
        withContext(Dispatchers.Main) { state.value = state.value?.copy(followerUsers = emptyList()) }
        fetchFollowers(userId, null)
    }

    /**
     * Loads what the profile screen shows; a user read from a list (no HD picture) gets its full
     * info first. Runs in its own scope so cancelling the caller's job stops every load.
     */
    suspend fun loadProfile(fetchUserInfo: Boolean, userId: Long) = coroutineScope {
        ProfileDetailsFetcher(this@ProfileViewModel, fetchUserInfo, userId).fetchProfileDetails(this)
    }

    /**
     * Unfollows (or withdraws a pending request), then reads the friendship status again.
     */
    fun unfollow(userId: Long?) {
        if (userId != null) viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { followLoading.value = false }
            // The result and any error are dropped, so the steps below run whether or not the
            // unfollow succeeded.
            runCatching { instagramRepository.unfollowUser(userId) }
            FollowUnfollowJob(userId, this@ProfileViewModel)()
            reloadFollowers(userId)
        }
    }

    private fun addCachedFollowers(users: UserCache?) {
        // Appends the cached followers to the current ones; a null cache adds nothing.
        state.value = state.value?.copy(followerUsers = state.value?.followerUsers?.plus(users?.followerUsers ?: emptySet())!!)
    }

    private fun addFollowers(users: List<UserInfo>) {
        state.value = state.value?.copy(followerUsers = state.value?.followerUsers?.plus(users)!!)

    }

    private fun addCachedFollowings(user: UserCache?) {
        state.value = state.value?.copy(followingUsers = state.value?.followingUsers?.plus(user?.followingUsers ?: emptySet())!!)
    }

    private fun addFollowings(users: List<UserInfo>) {
        state.value = state.value?.copy(followingUsers = state.value?.followingUsers?.plus(users)!!)
    }

    private fun addFriendship(it: FriendshipStatus?) {
        // Needs userInfo in state; a null status clears the one shown.
        state.value = state.value?.copy(userInfo = state.value?.userInfo!!.copy(friendshipStatus = it))
    }

    private fun addCachedPosts(user: UserCache?) {
        state.value = state.value?.copy(posts = state.value?.posts?.plus(user?.posts ?: emptySet())!!)
    }

    private fun addPosts(response: PostsResponse) {
        state.value = state.value?.copy(posts = state.value?.posts?.plus(response.posts)!!)
    }

    private fun onSecretProfile() {
        state.value = state.value?.copy(secretProfile = true)
    }

    private fun addStory(it: UserStoryResponse?) {
        // Replaces the story rather than appending to it, so a response without a story clears it.
        state.value = state.value?.copy(story = it?.story)
    }
}
