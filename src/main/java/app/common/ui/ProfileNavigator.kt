/*
 * Closes an activity's soft keyboard and drops focus before a profile screen is shown. navigate
 * only forwards to dismissKeyboard.
 */
package app.common.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

/**
 * Keyboard handling around the screens that open a profile from a searchable list.
 */
object ProfileNavigator {

    /** The profile opens through the home navigation event; the list's keyboard is closed first. */
    fun navigate(activity: FragmentActivity) = dismissKeyboard(activity)

    fun dismissKeyboard(activity: Activity) {
        // With nothing focused, a new unattached View stands in; its window token is null, so
        // nothing is hidden.
        val view = activity.currentFocus ?: View(activity)
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
