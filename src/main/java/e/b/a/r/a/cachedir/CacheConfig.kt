package e.b.a.r.a.cachedir

/**
 * The directory the app's cache files are written to.
 */
interface CacheConfig {
    val cacheDir: String
}
