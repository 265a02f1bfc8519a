/*
 * Opens the user list screen with two users placed in the static UserListFragment.cachedUsers. It
 * checks search filtering, a tap opening a profile, surviving recreation, and the paywall taking
 * the place of premium actions. Lists are opened for the demo user, id 1001, and the list's title
 * or flags set its mode: the not-following list offers "Follow all", and the profile-viewers list
 * starts locked.
 */
package com.telnonia.followly.ui.home.userlist

import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.profile.ProfileFragment
import com.telnonia.followly.ui.home.profile.openWith
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserListFragmentTest {
    private val users = listOf(
        UserInfo(1002L, "alice", "Alice Archer", null, null, null, null, null),
        UserInfo(1003L, "bob", "Bob Baker", null, null, null, null, null),
    )

    private fun HomeScreens.openList(title: String): UserListFragment {
        // Set before navigation so the opened screen can list these two users.
        UserListFragment.cachedUsers = users
        return openWith(R.id.userListFragment, UserListArguments(title, null, 1001L))
    }

    @Test
    fun searchFiltersTheListAndATapOpensTheProfile() {
        val home = HomeScreens()
        val list = home.openList("Following")
        val rows = list.binding.userRecyclerView
        assertEquals(2, rows.adapter!!.itemCount)

        list.binding.searchInput.setText("ali")
        // "ali" matches alice but not bob, which leaves one row.
        TestSupport.waitUntil { rows.adapter!!.itemCount == 1 }

        // Laid out by hand at 1080 by 1920, so the remaining row exists as a child to click.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).performClick()
        TestSupport.waitUntil { home.current is ProfileFragment }
        assertEquals(1002L, (home.current as ProfileFragment).getArgs().data.userInfo.id)
    }

    @Test
    fun theListStaysWhenTheScreenIsRecreated() {
        val home = HomeScreens()
        home.openList("Following")
        // Recreating the activity rebuilds the fragment, and its two rows must come back without
        // opening the list again.
        home.controller.recreate()
        TestSupport.waitUntil { (home.current as? UserListFragment)?.view != null }
        assertEquals(2, (home.current as UserListFragment).binding.userRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun followAllWithoutPremiumOpensThePaywallInstead() {
        val home = HomeScreens()
        val list = home.openList(home.activity.getString(R.string.not_following))
        // The not-following title turns the title text into a "Follow all" action.
        assertEquals("Follow all", list.binding.titleText.text.toString())

        list.binding.titleText.performClick()
        TestSupport.waitUntil { shadowOf(home.activity).peekNextStartedActivity() != null }
        assertEquals(SubscriptionsActivity::class.java.name, shadowOf(home.activity).nextStartedActivity.component?.className)
        // No follow request may reach the server when the paywall opens instead.
        assertFalse(TestSupport.server.requests.any { it.contains("friendships/create") })
    }

    @Test
    fun aClosedPaywallLeavesTheLockedListLocked() {
        val home = HomeScreens()
        UserListFragment.cachedUsers = users
        val list = home.openWith<UserListFragment>(R.id.userListFragment,
            UserListArguments(home.activity.getString(R.string.profile_viewers), null, 1001L, profileViewers = true))
        // A visible eye container marks the profile viewers list as locked.
        assertEquals(android.view.View.VISIBLE, (list.binding as app.databinding.FollowListBinding).eyeContainer.visibility)

        list.binding.showAllButton.performClick()
        TestSupport.waitUntil { shadowOf(home.activity).peekNextStartedActivityForResult() != null }
        val paywall = shadowOf(home.activity).nextStartedActivityForResult
        // Delivers a cancelled result for the paywall intent, as if the user closed it without
        // buying.
        shadowOf(home.activity).receiveResult(paywall.intent, android.app.Activity.RESULT_CANCELED, null)
        TestSupport.waitUntil { true }
        assertEquals(android.view.View.VISIBLE, (list.binding as app.databinding.FollowListBinding).eyeContainer.visibility)
        assertFalse(list.binding.searchInput.isEnabled)
    }
}
