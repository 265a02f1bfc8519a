/*
 * Lets a fragment ask its activity to place another fragment into a container view, with or
 * without a back stack entry.
 */
package app.verify.kit.base

import androidx.fragment.app.Fragment

/** An activity that can put a fragment on top of the current one. */
interface FragmentHost {
    fun addFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean)
}
