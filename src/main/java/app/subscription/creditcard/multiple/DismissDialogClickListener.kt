/*
 * Dialog button listener that dismisses the dialog whichever button is pressed; a single shared
 * instance is exposed statically.
 */
package app.subscription.creditcard.multiple

import android.content.DialogInterface

class DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        @JvmField
        val instance = DismissDialogClickListener()
    }
}
