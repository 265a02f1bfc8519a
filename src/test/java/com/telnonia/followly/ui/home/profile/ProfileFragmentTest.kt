package com.telnonia.followly.ui.home.profile

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.profilepicture.ProfilePictureFragment
import org.junit.Assert.assertEquals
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

/** Opens Bob's profile and waits until his info, friendship status and posts are loaded. */
fun HomeScreens.openBobsProfile(): ProfileFragment =
    openWith<ProfileFragment>(R.id.profileFragment, ProfileArguments("bob", bob)).also { profile ->
        TestSupport.waitUntil { profile.getViewModel().state.value?.run { userInfo.friendshipStatus != null && posts.isNotEmpty() } == true }
    }

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @Before
    fun setUp() = TestSupport.server.reset()

    @Test
    fun followButtonUnfollowsAFollowedUserAndFollowsAgain() {
        val profile = HomeScreens().openBobsProfile()
        val state = { profile.getViewModel().state.value!! }
        assertEquals("Bob Baker", state().userInfo.fullName)
        assertEquals(true, state().userInfo.friendshipStatus?.following)
        assertEquals("Unfollow", profile.binding.editButton.text.toString())

        profile.binding.editButton.performClick()
        TestSupport.waitUntil { state().userInfo.friendshipStatus?.following == false }
        assertTrue(TestSupport.server.requests.any { it.contains("friendships/destroy/1003") })
        assertEquals("Follow", profile.binding.editButton.text.toString())

        profile.binding.editButton.performClick()
        TestSupport.waitUntil { state().userInfo.friendshipStatus?.following == true }
        assertTrue(TestSupport.server.requests.any { it.contains("friendships/create/1003") })
    }

    @Test
    fun coverOpensTheFullSizePicture() {
        val home = HomeScreens()
        home.openBobsProfile().binding.coverImage.performClick()
        TestSupport.waitUntil { home.current is ProfilePictureFragment }
        assertTrue((home.current as ProfilePictureFragment).binding.photo?.pictureUrl!!.endsWith("/img/1003_hd.png"))
    }
}
