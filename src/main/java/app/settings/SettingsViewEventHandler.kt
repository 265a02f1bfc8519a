package app.settings

import com.telnonia.followly.ui.home.settings.SettingsFragment
import com.afollestad.materialdialogs.MaterialDialog

class SettingsViewEventHandler(private val fragment: SettingsFragment): (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // Every event triggers logout, whatever its content.
        fragment.settingsViewModel.logout()
    }
}
