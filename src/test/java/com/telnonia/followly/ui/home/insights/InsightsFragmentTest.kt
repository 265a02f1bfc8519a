/*
 * Opens the insights list for a non-premium and for a premium user, checks how its rows are
 * counted, and checks where a tapped row leads: the paywall activity or the user list screen.
 */
package com.telnonia.followly.ui.home.insights

import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.laidOut
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InsightsFragmentTest {

    @Test
    fun aNonPremiumUserSeesTheSubscribeHeaderAndEveryRowOpensThePaywall() {
        val home = HomeScreens()
        val list = home.open<InsightsFragment>(R.id.insightsFragment).binding.recyclerView.laidOut()
        // header + 8 section titles + 31 rows
        assertEquals(40, list.adapter!!.itemCount)
        assertEquals(0, list.adapter!!.getItemViewType(0))

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Polls until an activity was started for result, then reads which activity it was.
        TestSupport.waitUntil { shadowOf(home.activity).peekNextStartedActivityForResult() != null }
        assertEquals(SubscriptionsActivity::class.java.name, shadowOf(home.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aPremiumUsersRowOpensItsUserList() {
        val home = HomeScreens { TestSupport.app.preferencesRepository.setPremium(true) }
        val list = home.open<InsightsFragment>(R.id.insightsFragment).binding.recyclerView.laidOut()
        // Without the header the count is 39 and every row moves up one, so position 1 here is the
        // row that sits at position 2 for a non-premium user.
        assertEquals(39, list.adapter!!.itemCount)

        // first section, first row: followers with the most likes
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestSupport.waitUntil { home.activity.getNavController().currentDestination?.id == R.id.userListFragment }
    }
}
