/*
 * On click, passes the rating bar's value truncated to an Int (3.5 becomes 3) to the dialog's
 * callback, then dismisses the dialog.
 */
package app.feature.ratingdialog

import android.view.View
import app.databinding.RatingBaseBinding

class RatingSubmitListener(private val binding: RatingBaseBinding, private val dialog: RatingDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.onRatingSelected?.invoke(binding.ratingBar.rating.toInt())
        dialog.dismiss()
    }
}
