/*
 * Function object called with a tapped user. It builds profile directions that carry a localized
 * title and that user, then hands them to the view model and the activity-level navigator.
 */
package app.home.userlist.viewmodel

import app.feature.navigation.ProfileNavigationData as NavigationEvent
import app.common.ui.ProfileNavigator
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import com.telnonia.followly.ui.home.profile.ProfileArguments
import com.telnonia.followly.ui.home.userlist.UserListFragment

internal class ProfileNavigationLambda(private val fragment: UserListFragment) : (UserInfo) -> Unit {
    override fun invoke(p1: UserInfo) {
        UserListFragmentDirections.actionUserListFragmentToProfileFragment(
                ProfileArguments(fragment.getString(R.string.profile), p1)
        ).also {
            // The navigation event is posted before ProfileNavigator runs against the activity.
            fragment.userViewModel.navigate(NavigationEvent(it))
            ProfileNavigator.navigate(fragment.requireActivity())
        }
    }
}
