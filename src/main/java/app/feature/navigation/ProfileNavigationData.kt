/*
 * Wraps a single nullable navigation direction in a value-compared data class.
 */
package app.feature.navigation

import androidx.navigation.NavDirections

data class ProfileNavigationData(
    val direction: NavDirections?
)
