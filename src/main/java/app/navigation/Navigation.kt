/*
 * Forwards NavDirections to the fragment's NavController; the lookup throws IllegalStateException
 * when the fragment has no navigation host.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Moves the fragment's navigation graph to another destination.
 */
class Navigation(private val fragment: Fragment) {

    fun navigate(directions: NavDirections) {
        fragment.findNavController().navigate(directions)
    }
}
