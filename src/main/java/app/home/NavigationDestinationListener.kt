/*
 * Forwards each navigation destination change to the home view model as the new destination's ID,
 * so the view model tracks the page shown; controller and arguments go unused.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavController
import com.telnonia.followly.ui.home.HomeActivity
import androidx.navigation.NavDestination

class NavigationDestinationListener(val activity: HomeActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.viewModel.updatePageLiveData(destination.id)
    }
}
