/*
 * Wraps one post, which may be null, as a list row's bound data.
 */
package app.userposts.ui

import com.telnonia.followly.data.remote.model.response.posts.Post

data class UserPostItemViewState(@JvmField val post: Post?)
