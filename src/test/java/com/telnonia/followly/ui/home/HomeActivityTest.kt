package com.telnonia.followly.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import analyze.view.AnalyzeChangeType
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.TestSupport.waitUntil
import com.telnonia.followly.data.remote.model.request.blocker.SendBlockedUsersRequest
import com.telnonia.followly.ui.home.home.HomeFragment
import kotlinx.coroutines.runBlocking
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

    private fun analysed(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil(60_000) { activity.viewModel.profileState.value!!.analyzeCompleted }
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun home(activity: HomeActivity) = activity.supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)!!
        .childFragmentManager.primaryNavigationFragment as HomeFragment

    /** The texts of the grid's tiles: who blocked you, not followers, not followings, blocked, posts (title, count, change). */
    private fun tiles(activity: HomeActivity): List<List<String>> {
        val grid = home(activity).binding.analyzeView.binding
        return listOf(grid.statsRow35, grid.statsRow21, grid.statsRow23, grid.statsRow3, grid.statsRow25).map { texts(it).drop(1) }
    }

    @Test
    fun analysesTheAccountOnTheDashboard() {
        val activity = analysed()
        val state = activity.viewModel.profileState.value!!
        fun names(users: Set<com.telnonia.followly.data.remote.model.response.user.UserInfo>) = users.map { it.username }.sorted()
        assertEquals(listOf("alice", "bob", "carol", "grace", "heidi"), names(state.loginUserFollowers))
        assertEquals(listOf("dave", "erin", "frank"), names(state.notFollowers))
        assertEquals(listOf("carol", "grace", "heidi"), names(state.notFollowings))
        assertEquals(listOf("dave"), names(state.blockerUsers))
        assertEquals(listOf("heidi"), names(state.blockedUsers))
        assertEquals(4, state.posts.size)
        // the grid shows the counts, each a change against no earlier snapshot
        assertEquals(listOf("1", "3", "3", "1", "4"), tiles(activity).map { it[0] })
        // the blocked users are sent to the blocker backend
        waitUntil { TestSupport.server.requests.any { it.startsWith("POST /blocker-host.example") } }
    }

    @Test
    fun aSecondAnalysisShowsTheChangeAgainstTheSavedSnapshot() {
        val first = analysed()
        runBlocking { first.viewModel.instagramRepository.unfollow(1005L) }

        val tiles = tiles(analysed())
        assertEquals(listOf("2", "1"), tiles[1])
        assertEquals(listOf("3", ""), tiles[2])
    }

    @Test
    fun eachBlockTileTakesItsOwnChange() {
        val first = analysed()
        // another user blocks the login user: who blocked you rises, the blocked users stay
        runBlocking { first.viewModel.blockerRepository.sendBlockedUsers(SendBlockedUsersRequest(1006L, listOf(1001L))) }

        val grid = home(analysed()).binding.analyzeView.binding.gridViewModel
        assertEquals(AnalyzeChangeType.INCREASED, grid.whoBlockedYouAnalyzeChangeType)
        assertEquals(AnalyzeChangeType.STUCK, grid.blockedUsersAnalyzeChangeType)
    }
}
