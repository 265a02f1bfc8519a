/*
 * Story callback for the home fragment that publishes the position through the view model's count
 * event, resets it to null, and rechecks the advertising interval; the story itself is unused.
 */
package app.home.navigation

import com.telnonia.followly.data.remote.model.response.story.Story
import com.telnonia.followly.ui.home.home.HomeFragment

class StoryChangeHandler(
    private val fragment: HomeFragment
): (Story, Int) -> Unit {
    override fun invoke(story: Story, position: Int) {
        with(fragment) {
            homeViewModel.countEvent.value = position
            homeViewModel.countEvent.value = null
            homeViewModel.checkAdvertisingInterval()
        }

    }
}
