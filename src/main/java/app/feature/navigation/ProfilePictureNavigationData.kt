/*
 * Carries one nullable navigation direction, compared by value as a data class.
 */
package app.feature.navigation

import androidx.navigation.NavDirections

data class ProfilePictureNavigationData(val direction: NavDirections?)
