/*
 * Implements UserStatisticsRepository by forwarding each call to StatisticsDao: saves go to
 * saveStatistics, single reads to getStatistics and list reads to getStatisticsList, with the
 * nullable id passed through unchanged.
 */
package app.repository.statistics

import app.repost.remote.StatisticsDao
import app.remoteconfig.subs.UserStatistics
import javax.inject.Inject

internal class UserStatisticsRepositoryImpl @Inject constructor(
    private val userStatisticsDao: StatisticsDao
) : UserStatisticsRepository {
    override suspend fun saveStatistic(userStatistics: UserStatistics) {
        userStatisticsDao.saveStatistics(userStatistics)
    }

    override suspend fun getUserStatistics(userId: Long?): UserStatistics? =
        userStatisticsDao.getStatistics(userId)

    override suspend fun getStatistics(userId: Long?): List<UserStatistics> =
        userStatisticsDao.getStatisticsList(userId)
}
