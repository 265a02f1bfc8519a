/*
 * Saves and loads a UserCache for each numeric user id.
 */
package e.b.a.r.a.usercache

import app.remoteconfig.subs.UserCache

interface UserCacheRepository {
    suspend fun saveUserCache(username: Long, userCache: UserCache)
    suspend fun getUserCache(username: Long?) : UserCache?
}
