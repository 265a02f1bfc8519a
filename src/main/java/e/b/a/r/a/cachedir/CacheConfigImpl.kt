package e.b.a.r.a.cachedir

import javax.inject.Inject

/**
 * The cacheDir argument is accepted but not stored, so this class holds no state.
 */
class CacheConfigImpl @Inject constructor(
    cacheDir: String
) : CacheConfig {

    companion object
}
