/*
 * On click, runs the dialog's close callback if one is set, then dismisses the dialog.
 */
package app.feature.ratingdialog

import android.view.View

class CloseClickListener(private val dialog: RatingDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.onCloseClicked?.invoke()
        dialog.dismiss()
    }
}
