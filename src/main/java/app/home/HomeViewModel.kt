package app.home

import androidx.lifecycle.ViewModel
import app.cache.CacheHandler
import app.cache.CacheRequest
import app.config.AppUtils
import com.telnonia.followly.data.remote.model.response.blockedlist.BlockedUser
import com.telnonia.followly.data.remote.model.response.blocker.BlockerUser
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.story.StoryResponse

class HomeViewModel : ViewModel() {

    /**
     * Passes the request and handler unchanged to AppUtils.execute.
     */
    private suspend fun loadResource(
        request: CacheRequest,
        handler: CacheHandler
    ) = AppUtils.execute(request, handler)

    private fun filterStories(response: StoryResponse) {
        // If profileState holds null, it stays null because the safe call skips the copy.
        // Otherwise only stories with a non-null userInfo are kept, so later code can read
        // userInfo without null checks.
        profileState.value = profileState.value?.copy(
            stories = response.stories.filter { it.userInfo != null }
        )
    }

    /**
     * All four cache loaders read the same userId entry, so each returns the same cache.
     */
    private suspend fun loadFollowersCache() = userCacheRepository.getUserCache(userId)
    /**
     * Delegates entirely to fetchBlockedUserInfo for this user.
     */
    private suspend fun removeBlockedUser(user: BlockedUser) = fetchBlockedUserInfo(user)

    private suspend fun loadFollowingsCache() = userCacheRepository.getUserCache(userId)
    private suspend fun removeBlockerUser(user: BlockerUser) = fetchBlockerUserInfo(user)


    private suspend fun removePost(post: Post) = fetchUserPostComments(post)

    private suspend fun loadFollowersUserCache() = userCacheRepository.getUserCache(userId)
    private suspend fun updatePost(post: Post) = fetchUserPostLikers(post)

    private suspend fun loadFollowingsUserCache() = userCacheRepository.getUserCache(userId)
}
