/*
 * Dialog callback that logs out through the settings view model, ignoring the dialog argument.
 */
package app.settings

import com.telnonia.followly.ui.home.settings.SettingsFragment
import com.afollestad.materialdialogs.MaterialDialog as d

class SettingsViewEventHandler(private val fragment: SettingsFragment): (d) -> Unit {
    override fun invoke(it: d) {
        fragment.settingsViewModel.logout()
    }
}
