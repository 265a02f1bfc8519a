/*
 * Click listener that, on any click, asks the profile fragment's follow view model to dismiss.
 */
package app.follow

import android.view.View
import com.telnonia.followly.ui.home.profile.ProfileFragment

class ProfileFollowClickListener(val profileFragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        profileFragment.followViewModel.dismiss()
    }

}
