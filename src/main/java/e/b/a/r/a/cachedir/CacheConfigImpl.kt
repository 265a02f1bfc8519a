package e.b.a.r.a.cachedir

import javax.inject.Inject

/**
 * Holds the cache directory that the user cache repository writes to.
 */
class CacheConfigImpl @Inject constructor(
    override val cacheDir: String
) : CacheConfig {

    companion object
}
