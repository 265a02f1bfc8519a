/*
 * Pairs a nullable navigation direction with a non-null list of posts.
 */
package app.feature.navigation

import com.telnonia.followly.data.remote.model.response.posts.Post
import androidx.navigation.NavDirections

data class UserPostsNavigationData(val direction: NavDirections?, val data: List<Post>)
