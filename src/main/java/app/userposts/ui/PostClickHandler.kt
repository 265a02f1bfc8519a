/*
 * Handles a tap on a post in the user posts list. It pairs a fixed navigation action to the post
 * detail screen with the tapped post and hands the pair to the parent HomeViewModel.
 */
package app.userposts.ui

import androidx.navigation.ActionOnlyNavDirections
import app.home.HomeViewModel
import app.feature.navigation.PostNavigationData as NavigationEvent
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.ui.home.userposts.UserPostsFragment

class PostClickHandler(val fragment: UserPostsFragment) : Function1<Post, Unit> {
    override fun invoke(post: Post) {
        val direction = ActionOnlyNavDirections(R.id.action_userPostsFragment_to_postDetailFragment)
        // The cast throws ClassCastException if the parent view model is not a HomeViewModel.
        val model = fragment.parentViewModel.value as HomeViewModel
        model.sendAdDialogEvent(NavigationEvent(direction, post))
    }
}
