/*
 * Forwards every click, whatever view sent it, to the user view model's navigateToSubscriptions.
 */
package app.home.userlist.viewmodel

import android.view.View
import com.telnonia.followly.ui.home.userlist.UserListFragment

class ActionClickListener(private val fragment: UserListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.userViewModel.navigateToSubscriptions()
    }
}
