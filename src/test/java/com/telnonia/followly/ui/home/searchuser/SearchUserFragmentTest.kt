/*
 * Types a query into the search screen and waits for the results and a users/search request. It
 * then taps a result and checks that the profile opened with that user.
 */
package com.telnonia.followly.ui.home.searchuser

import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.laidOut
import com.telnonia.followly.ui.home.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchUserFragmentTest {
    @Test
    fun searchShowsTheSubscribeHeaderAndTheFoundUsersThenOpensAProfile() {
        val home = HomeScreens()
        val search = home.open<SearchUserFragment>(R.id.searchUserFragment)
        search.binding.searchInput.setText("ali")
        val results = search.binding.userList
        // Two items: the header shown to non-premium users and the one user matching "ali".
        TestSupport.waitUntil { results.adapter!!.itemCount == 2 }
        assertTrue(TestSupport.server.requests.any { it.contains("users/search") })

        // row 0 is the header shown to non-premium users, row 1 is alice
        results.laidOut().getChildAt(1).performClick()
        TestSupport.waitUntil { home.current is ProfileFragment }
        // The opened profile's argument must carry the tapped user.
        assertEquals("alice", (home.current as ProfileFragment).getArgs().data.userInfo.username)
    }
}
