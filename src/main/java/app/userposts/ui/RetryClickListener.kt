/*
 * On click, calls dismiss on the fragment's profile view model, which must be a
 * RatingDrawableViewModel or the cast throws.
 */
package app.userposts.ui

import android.view.View
import app.rate.viewmodel.RatingDrawableViewModel
import com.telnonia.followly.ui.home.userposts.UserPostsFragment

class RetryClickListener(private val fragment: UserPostsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.profileViewModel.value as RatingDrawableViewModel
        viewModel.dismiss()
    }
}
