/*
 * Supplies on demand the library's default dialog corner radius, read in pixels from the dialog's
 * resources.
 */
package app.dialog.core

import com.afollestad.materialdialogs.MaterialDialog

internal class CornerRadiusGetter(
  private val dialog: MaterialDialog
) : () -> Float {
  override fun invoke(): Float {
    return dialog.context.resources.getDimension(com.afollestad.materialdialogs.R.dimen.md_dialog_default_corner_radius)
  }
}
