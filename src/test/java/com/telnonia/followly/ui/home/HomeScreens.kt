/*
 * Builds Home for tests and reaches its screens through the activity's navigation controller. Each
 * open waits until the requested fragment is the nav host's primary fragment and has a view.
 */
package com.telnonia.followly.ui.home

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import org.robolectric.Robolectric

/** Home opened for the logged-in demo user; [open] shows one of its screens as the app's navigation does. */
class HomeScreens(before: () -> Unit = {}) {
    // Logs in first and then runs before, so a hook such as setPremium takes effect before the
    // activity is set up.
    val controller = run {
        TestSupport.logIn()
        before()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    val activity: HomeActivity get() = controller.get()

    val current: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.homeNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    inline fun <reified F : Fragment> open(destinationId: Int): F {
        activity.getNavController().navigate(destinationId)
        // Both checks are needed, because a fragment can be primary before its view exists.
        TestSupport.waitUntil { current is F && current!!.view != null }
        return current as F
    }
}

/** Lays the list out so its rows exist and can be clicked. */
fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 4000) }
