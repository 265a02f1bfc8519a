/*
 * A fun interface whose load runs in a coroutine. AppUtils.execute calls it before the handler.
 */
package app.cache

import app.remoteconfig.subs.UserCache

/**
 * Loads the saved user cache (followers, followings, posts) of one user.
 */
fun interface CacheRequest {
    suspend fun load(): UserCache?
}
