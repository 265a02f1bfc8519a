package app.dialog.core

import sdk.core.base.config.utils.AppUtils

internal class BackgroundColorGetter(
  private val dialog: MaterialDialog
) : () -> Int {
  /**
   * Resolved through the dialog's theme each time, so theme changes are picked up.
   */
  override fun invoke(): Int {
    return AppUtils.resolveThemeColor(
      dialog = dialog,
      attrRes = DialogAttrs.colorBackgroundFloating
    )
  }
}
