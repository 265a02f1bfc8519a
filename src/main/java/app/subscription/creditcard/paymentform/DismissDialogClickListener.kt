/*
 * Shared singleton dialog listener that dismisses the dialog whichever button is pressed.
 */
package app.subscription.creditcard.paymentform

import android.content.DialogInterface

object DismissDialogClickListener :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
