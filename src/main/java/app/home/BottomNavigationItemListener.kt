/*
 * Handles bottom navigation taps for HomeActivity: it notifies the activity's view model first,
 * then lets NavigationUI navigate the activity's NavController.
 */
package app.home

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnonia.followly.ui.home.HomeActivity
import androidx.navigation.ui.NavigationUI

class BottomNavigationItemListener(val activity: HomeActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.viewModel.onBottomNavigationItemSelected()
        // NavigationUI returns true only if it navigated to the item's destination, which makes
        // the bottom bar mark the item as selected.
        return NavigationUI.onNavDestinationSelected(item, activity.getNavController())
    }
}
