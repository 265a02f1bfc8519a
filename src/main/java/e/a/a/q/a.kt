/*
 * Holds a MaterialDialog, its message TextView, and a mutable flag starting false.
 */
package e.a.a.q

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog

class a(
    val b: MaterialDialog,
    val messageTextView: TextView
) {
  var a: Boolean = false
}
