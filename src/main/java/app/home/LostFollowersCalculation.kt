/*
 * A suspend wrapper that passes the fetch coroutine's view model and the possibly null statistics
 * to HomeViewModel.findMissingFollowerIds.
 */
package app.home

import app.remoteconfig.subs.UserStatistics

class LostFollowersCalculation(
    private val fetchInitialData: FetchInitialDataCoroutine,
    private val userStatistics: UserStatistics?
) {
    suspend fun calculate() = HomeViewModel.findMissingFollowerIds(fetchInitialData.homeViewModel, userStatistics)
}
