package e.b.a.r.a.cachedir

/**
 * Marker type with no members. Implementations add nothing visible through it.
 */
interface CacheConfig
