/*
 * Pairs an optional navigation direction with an optional post to carry along.
 */
package app.feature.navigation

import com.telnonia.followly.data.remote.model.response.posts.Post
import androidx.navigation.NavDirections

class PostNavigationData(
    val direction: NavDirections?,
    val post: Post?
)
