/*
 * Declares the hooks an implementation supplies to build a MaterialDialog. They produce its root
 * view and find the DialogLayout inside it, and they pick a theme resource from the dark-mode
 * flag. They apply window and layout styling with that theme and a requested width, bind and
 * attach the dialog, and answer a dismiss with a Boolean.
 */
package app.dialog.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StyleRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

internal interface DialogCallbacks {
  fun createDialogView(
    context: Context,
    window: Window,
    layoutInflater: LayoutInflater,
    dialog: MaterialDialog
  ): ViewGroup

  fun attachDialog(dialog: MaterialDialog)

  fun resolveThemeRes(isInDarkMode: Boolean): Int

  fun configureWindow(
    context: Context,
    window: Window,
    layout: DialogLayout,
    @StyleRes themeRes: Int?
  )

  fun findDialogLayout(contentView: ViewGroup): DialogLayout

  fun onDismiss(): Boolean

  fun applyLayoutStyle(
    layout: DialogLayout,
    @StyleRes themeRes: Int,
    requestedWidth: Float
  )

  fun bindDialog(dialog: MaterialDialog)
}
