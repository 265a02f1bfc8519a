/*
 * Acts as a post click callback that sends the profile screen to the post detail screen.
 */
package app.follow

import androidx.navigation.ActionOnlyNavDirections
import app.feature.navigation.PostNavigationData as NavigationEvent
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.ui.home.profile.ProfileFragment

class PostClickHandler(val profileFragment: ProfileFragment) : (Post) -> Unit {
    override fun invoke(post: Post) {
        val action = ActionOnlyNavDirections(R.id.action_profileFragment_to_postDetailFragment)
        // The post travels inside the event rather than in a bundle, since this direction carries
        // no arguments.
        profileFragment.loaderViewModel.navigate(NavigationEvent(action, post))
    }
}
