package app.home

import app.remoteconfig.subs.UserStatistics

/**
 * Save UserStatistics; they are only built when both the user info
 * and the profile state are available.
 */
class SaveUserStatisticsCoroutine(private val viewModel: HomeViewModel) {
    /**
     * Does nothing, and saves nothing, when either input is null.
     */
    suspend fun run() {
        val userInfoResponse = viewModel.userInfoResponse
        // The profile state is read once, so the builder sees the same value that passed the null
        // check.
        val profileState = viewModel.profileState.value

        val userStats: UserStatistics? = if (userInfoResponse != null && profileState != null) {
            AnalysisSnapshotBuilder(viewModel)(userInfoResponse, profileState)
        } else {
            null
        }

        userStats?.let { viewModel.userStatisticsRepository.saveStatistic(it) }
    }
}
