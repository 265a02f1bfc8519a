package app.repository.statistics

import app.remoteconfig.subs.UserStatistics

/**
 * Storage access for UserStatistics records, keyed by an optional user id.
 */
interface UserStatisticsRepository {
    suspend fun saveStatistic(userStatistics: UserStatistics)

    suspend fun getUserStatistics(userId: Long?): UserStatistics?

    /**
     * Returns every stored record for the id, unlike getUserStatistics, which returns the latest one or null.
     */
    suspend fun getStatistics(userId: Long?): List<UserStatistics>
}
