/*
 * Opens user profiles from Home and checks following and unfollowing, reloading after the activity
 * stops and restarts, the private panel for an unfollowed private user, and the full-size picture.
 * The helpers here pass the screen's argument under the "data" key and wait on the profile view
 * model's state. The tests re-read that state on every check.
 */
package com.telnonia.followly.ui.home.profile

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.ProfileHeaderBinding2
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.profilepicture.ProfilePictureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens a screen of Home with its "data" argument, as the app's directions do. */
inline fun <reified F : Fragment> HomeScreens.openWith(destinationId: Int, data: Parcelable): F {
    activity.getNavController().navigate(destinationId, bundleOf("data" to data))
    TestSupport.waitUntil { current is F && current!!.view != null }
    return current as F
}

/** Bob (1003), whom the demo user follows, read from a list (no HD picture yet). */
val bob = UserInfo(1003L, "bob", "Bob Baker", null, null, null, null, null)

/** Opens [user]'s profile and waits until their info, friendship status and posts are loaded. */
fun HomeScreens.openProfile(user: UserInfo): ProfileFragment =
    openWith<ProfileFragment>(R.id.profileFragment, ProfileArguments(user.username, user)).also { profile ->
        TestSupport.waitUntil { profile.getViewModel().state.value?.run { userInfo.friendshipStatus != null && posts.isNotEmpty() } == true }
    }

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @Before
    fun setUp() = TestSupport.server.reset()

    @Test
    fun followButtonUnfollowsAFollowedUserAndFollowsAgain() {
        val profile = HomeScreens().openProfile(bob)
        // A lambda, so every call reads the current state rather than the state at the time the
        // profile opened.
        val state = { profile.getViewModel().state.value!! }
        assertEquals("Bob Baker", state().userInfo.fullName)
        assertEquals(true, state().userInfo.friendshipStatus?.following)
        assertEquals("Unfollow", profile.binding.editButton.text.toString())
        assertTrue(profile.binding.editButton.isShown)

        profile.binding.editButton.performClick()
        TestSupport.waitUntil { state().userInfo.friendshipStatus?.following == false }
        // The unfollow must reach the server as a destroy request for Bob's id, 1003.
        assertTrue(TestSupport.server.requests.any { it.contains("friendships/destroy/1003") })
        assertEquals("Follow", profile.binding.editButton.text.toString())
        // After unfollowing, followerUsers must shrink to one user, and this is awaited before the
        // second click.
        TestSupport.waitUntil { state().followerUsers.size == 1 }

        profile.binding.editButton.performClick()
        TestSupport.waitUntil { state().userInfo.friendshipStatus?.following == true }
        assertTrue(TestSupport.server.requests.any { it.contains("friendships/create/1003") })
    }

    @Test
    fun aProfileLeftForAnotherAppLoadsAgainOnReturn() {
        val home = HomeScreens()
        val profile = home.openProfile(bob)
        // Pausing and stopping, then starting and resuming, plays the user leaving for another app
        // and coming back.
        home.controller.pause().stop()
        home.controller.start().resume()
        TestSupport.waitUntil { profile.getViewModel().state.value?.posts?.isNotEmpty() == true }
    }

    @Test
    fun privateUserNotFollowedShowsThePrivatePanelInsteadOfPosts() {
        val carol = UserInfo(1004L, "carol", "Carol Chen", null, null, null, null, null)
        val profile = HomeScreens().openWith<ProfileFragment>(R.id.profileFragment, ProfileArguments("carol", carol))
        // secretProfile, not the posts, signals that carol's profile loaded as private and
        // unfollowed.
        TestSupport.waitUntil { profile.getViewModel().state.value?.secretProfile == true }
        // The cast reaches actionsLayout and postsList, which this binding type declares.
        val binding = profile.binding as ProfileHeaderBinding2
        assertTrue(binding.actionsLayout.isShown && binding.editButton.isShown)
        assertFalse(binding.postsList.isShown)
    }

    @Test
    fun coverOpensTheFullSizePicture() {
        val home = HomeScreens()
        home.openProfile(bob).binding.coverImage.performClick()
        TestSupport.waitUntil { home.current is ProfilePictureFragment }
        // Bob read from a list has no HD picture, so the URL ending in 1003_hd.png must come from
        // the profile's loaded info.
        assertTrue((home.current as ProfilePictureFragment).binding.photo?.pictureUrl!!.endsWith("/img/1003_hd.png"))
    }
}
