/*
 * Holds the list of posts shown on the user posts screen.
 */
package app.userposts.ui

import com.telnonia.followly.data.remote.model.response.posts.Post

data class UserPostsPageViewState(
    @JvmField
    val userPosts: List<Post>
)
