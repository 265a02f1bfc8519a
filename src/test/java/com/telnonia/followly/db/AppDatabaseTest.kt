/*
 * Checks the statistics and repost repositories, each taken from a fresh AppComponent graph.
 * Statistics snapshots saved for two users must still be there after a new graph is built.
 * getUserStatistics must return the last snapshot saved, and getStatistics must list snapshots
 * newest first. Reposts must get a positive generated id, be found by their post URL and be
 * removed by id.
 */
package com.telnonia.followly.db

import app.di.AppComponent
import app.remoteconfig.subs.UserStatistics
import com.telnonia.followly.TestSupport
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private fun component() = AppComponent.AppComponentFactory().create(TestSupport.app) as AppComponent

    /**
     * Builds a UserStatistics with fixed numbers; only userId and the follower ids change between
     * calls.
     */
    private fun snapshot(userId: Long, followers: List<Long>) =
        UserStatistics(userId, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 1.5, 2.5, 3, followers, listOf(1003L))

    @Test
    fun statisticSnapshotsAreKeptAndTheLatestComesFirst() = runBlocking {
        val statistics = component().userStatisticsRepositoryProvider.get()
        assertNull(statistics.getUserStatistics(1001))

        statistics.saveStatistic(snapshot(1001, listOf(1002L)))
        statistics.saveStatistic(snapshot(1001, listOf(1002L, 1004L)))
        statistics.saveStatistic(snapshot(2002, emptyList()))

        // a new graph opens the same database file
        val reopened = component().userStatisticsRepositoryProvider.get()
        assertEquals(listOf(1002L, 1004L), reopened.getUserStatistics(1001)!!.followers)
        // Newest first: the second snapshot has 2 followers and the first has 1. User 2002's
        // snapshot is not part of this list.
        assertEquals(listOf(2, 1), reopened.getStatistics(1001).map { it.followers.size })
    }

    @Test
    fun repostsAreSavedListedAndDeleted() = runBlocking {
        val reposts = component().repostLocalRepositoryProvider.get()
        reposts.saveRepost(RepostResponse(true, "alice", "sunset", "img", "Alice", null, "https://www.instagram.com/p/A1/"))

        val saved = reposts.getReposts().single()
        assertTrue(saved.id > 0)
        assertEquals(saved.id, reposts.getRepostById("https://www.instagram.com/p/A1/")!!.id)

        reposts.deleteRepost(saved.id)
        assertEquals(0, reposts.getReposts().size)
    }
}
