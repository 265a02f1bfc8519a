/*
 * A fun interface, so a suspend lambda can implement it. AppUtils.execute calls it.
 */
package app.cache

import app.remoteconfig.subs.UserCache

/**
 * Receives what a [CacheRequest] loaded; null when nothing is cached.
 */
fun interface CacheHandler {
    suspend fun handle(cache: UserCache?)
}
