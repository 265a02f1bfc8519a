/*
 * Suspend contract that saves UserStatistics snapshots and reads one or all of them for a nullable
 * user id.
 */
package app.repost.remote

import app.remoteconfig.subs.UserStatistics

interface StatisticsDao {
    suspend fun saveStatistics(statistics: UserStatistics)
    suspend fun getStatistics(userId: Long?): UserStatistics?
    suspend fun getStatisticsList(userId: Long?): List<UserStatistics>
}
