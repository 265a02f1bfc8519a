/*
 * Checks under Robolectric that a story opened from a tray entry with no items is fetched from the
 * server by its owner's id, shown as an image fragment, and closed when its time runs out. The
 * test logs in, launches the activity with that entry and waits for the fragment. It then moves
 * the main looper's clock forward by hand instead of sleeping.
 */
package com.telnonia.followly.ui.story

import android.os.Looper
import app.ui.story.StoryImageFragment
import com.telnonia.followly.TestSupport
import com.telnonia.followly.data.remote.model.response.story.Story
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoryActivityTest {
    @Test
    fun storyWithoutItemsIsFetchedShownItemByItemAndCloses() {
        TestSupport.logIn()
        // as in the stories strip: a tray entry has no items, so they are read by the owner's id
        val tray = Story("s1", UserInfo(1003L, "bob", "Bob Baker", null, null, null, null, null), 0, null, false)
        val story = Robolectric.buildActivity(StoryActivity::class.java, StoryActivity.newIntent(TestSupport.app, tray)).setup().get()
        TestSupport.waitUntil { story.supportFragmentManager.findFragmentById(story.binding.storyContainer.id) is StoryImageFragment }
        assertTrue(TestSupport.server.requests.any { it.contains("feed/user/1003/story") })
        assertFalse(story.isFinishing)

        // one image item: its segment (5 s) ends and the story closes
        repeat(7) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // Seven one-second steps run past the five-second segment, so its end has already been
        // handled by now.
        assertTrue(story.isFinishing)
    }
}
