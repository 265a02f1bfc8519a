package com.telnonia.followly.ui.home

import com.telnonia.followly.TestSupport
import com.telnonia.followly.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Before
    fun setUp() {
        TestSupport.server.reset()
        TestSupport.logIn()
    }

    @Test
    fun analysesTheAccountOnTheDashboard() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil(60_000) { activity.viewModel.profileState.value!!.analyzeCompleted }
        val state = activity.viewModel.profileState.value!!
        fun names(users: Set<com.telnonia.followly.data.remote.model.response.user.UserInfo>) = users.map { it.username }.sorted()
        assertEquals(listOf("alice", "bob", "carol", "grace", "heidi"), names(state.loginUserFollowers))
        assertEquals(listOf("dave", "erin", "frank"), names(state.notFollowers))
        assertEquals(listOf("carol", "grace", "heidi"), names(state.notFollowings))
        assertEquals(listOf("dave"), names(state.blockerUsers))
        assertEquals(listOf("heidi"), names(state.blockedUsers))
        assertEquals(4, state.posts.size)
        // the snapshot of this analysis is saved for the next one's change arrows
        waitUntil { TestSupport.server.requests.any { it.startsWith("POST /blocker-host.example") } }
    }
}
