package app.dialog.core

internal class CornerRadiusGetter(
  private val dialog: MaterialDialog
) : () -> Float {
  /**
   * Read on every call, so it follows the dialog's current resources.
   */
  override fun invoke(): Float {
    return dialog.context.resources.getDimension(DialogDimens.md_dialog_default_corner_radius)
  }
}
