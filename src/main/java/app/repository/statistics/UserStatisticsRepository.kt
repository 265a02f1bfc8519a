package app.repository.statistics

import app.remoteconfig.subs.UserStatistics

/**
 * Storage access for UserStatistics records, keyed by an optional user id.
 */
interface UserStatisticsRepository {
    suspend fun saveStatistic(userStatistics: UserStatistics)

    suspend fun getStatistic(userId: Long?): UserStatistics

    /**
     * Returns every stored record for the id, unlike getStatistic, which returns a single one.
     */
    suspend fun getStatistics(userId: Long?): List<UserStatistics>
}
