/*
 * Supplies on demand the dialog's floating background color, resolved from the
 * colorBackgroundFloating theme attribute of its window context.
 */
package app.dialog.core

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

internal class BackgroundColorGetter(
  private val dialog: MaterialDialog
) : () -> Int {
  override fun invoke(): Int {
    return MDUtil.resolveColor(
      context = dialog.windowContext,
      attr = android.R.attr.colorBackgroundFloating
    )
  }
}
