/*
 * Calls fetchLostFollowersUserInfo for userId on the fetch coroutine's home view model.
 */
package app.home

class DelayedSaveCoroutine(private val userId: Long, private val fetchInitialData: FetchInitialDataCoroutine) {
    suspend fun run() = fetchInitialData.homeViewModel.fetchLostFollowersUserInfo(userId)
}
