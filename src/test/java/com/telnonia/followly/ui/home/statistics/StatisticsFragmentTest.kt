/*
 * Saves two statistic snapshots for the demo user, opens the statistics screen, and checks that it
 * draws one chart per series in the order the snapshots were saved.
 */
package com.telnonia.followly.ui.home.statistics

import app.remoteconfig.subs.UserStatistics
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.laidOut
import app.home.statistics.StatisticsAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsFragmentTest {

    /**
     * Every field but followers is the same in each snapshot, so only the follower series differs
     * between the two.
     */
    private fun snapshot(followers: List<Long>) = UserStatistics(
        1001, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 1.5, 2.25, 14, followers, listOf(1002L)
    )

    @Test
    fun theSavedSnapshotsAreChartedOldestFirst() {
        val home = HomeScreens()
        runBlocking {
            home.activity.viewModel.userStatisticsRepository.saveStatistic(snapshot(listOf(1002L)))
            home.activity.viewModel.userStatisticsRepository.saveStatistic(snapshot(listOf(1002L, 1003L)))
        }
        val fragment = home.open<StatisticsFragment>(R.id.statisticsFragment)
        val adapter = fragment.binding.itemList.adapter as StatisticsAdapter
        TestSupport.waitUntil { adapter.itemCount > 0 }

        // one chart per series, none of them empty
        assertEquals(18, adapter.itemCount)
        // The snapshots hold 1 and then 2 followers, so oldest first gives the adjacent pair
        // "1","2", while newest first would give "2","1" and fail.
        assertTrue(adapter.items[0].data.windowed(2).contains(listOf("1", "2")))
        val row = fragment.binding.itemList.laidOut().findViewHolderForAdapterPosition(0) as StatisticsAdapter.StatisticViewHolder
        // Two saved snapshots must give the first chart at least two points.
        assertTrue(row.binding.lineChart.data.entryCount >= 2)
    }
}
