/*
 * Function object that dismisses the given MaterialDialog each time it is invoked.
 */
package e.a.a.p

import com.afollestad.materialdialogs.MaterialDialog

class a(private val receiver: MaterialDialog) : () -> Unit {
  override fun invoke() {
    receiver.dismiss()
  }
}
