package app.feature.navigation

import y.u.o_2

/**
 * Equality depends only on direction, which may be null.
 */
data class ProfileNavigationData(
    val direction: o_2?
)
