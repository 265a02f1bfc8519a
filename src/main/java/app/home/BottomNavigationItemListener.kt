package app.home

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnonia.followly.ui.home.HomeActivity
import y.u.c0.g

class BottomNavigationItemListener(val activity: HomeActivity) : BottomNavigationView.b {
    override fun a(item: MenuItem): Boolean {
        // The view model is notified before navigation, and the navigation result is returned as
        // the selection result.
        activity.viewModel.onBottomNavigationItemSelected()
        return g.b(item, activity.getNavController())
    }
}
