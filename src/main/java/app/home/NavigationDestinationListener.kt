package app.home

import android.os.Bundle
import androidx.navigation.NavController
import com.telnonia.followly.ui.home.HomeActivity
import y.u.n

class NavigationDestinationListener(val activity: HomeActivity) : NavController.b {
    override fun a(controller: NavController?, destination: n, arguments: Bundle?) {
        // Every navigation change pushes the new destination id into the view model.
        activity.viewModel.updatePageLiveData(destination.i_3)
    }
}
