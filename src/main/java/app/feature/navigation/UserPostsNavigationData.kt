package app.feature.navigation

import com.telnonia.followly.data.remote.model.response.posts.Post
import y.u.o_2

/**
 * Equality compares direction and the posts element by element.
 */
data class UserPostsNavigationData(val direction: o_2?, val userPosts: List<Post>)
