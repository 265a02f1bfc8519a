package app.feature.navigation

import y.u.o_2

/**
 * Equality depends only on the nullable direction.
 */
data class ProfilePictureNavigationData(val direction: o_2?)
