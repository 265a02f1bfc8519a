package e.a.a.q

import android.widget.TextView
import app.dialog.core.d

/**
 * Holds the dialog together with its message view; the flag starts false and is changed by
 * callers.
 */
class a(
    val b: d,
    val messageTextView: TextView
) {
  var a: Boolean = false
}
