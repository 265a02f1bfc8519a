/*
 * A suspend wrapper that passes the fetch coroutine's view model and the nullable statistics to
 * HomeViewModel.findRemovedUsers.
 */
package app.home

import app.remoteconfig.subs.UserStatistics

class NewFollowersCalculation(
    private val fetchInitialData: FetchInitialDataCoroutine, private val userStatistics: UserStatistics?
) {
    suspend fun calculate() = HomeViewModel.findRemovedUsers(fetchInitialData.homeViewModel, userStatistics)
}
