/*
 * Turns a tapped settings row index into an action: opening system notification settings, the Play
 * Store, a share sheet or a URL, or calling the settings view model or the fragment's logout
 * dialog.
 */
package app.settings

import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.config.openPlayStore
import app.config.openUrl
import app.logging.Logger
import com.google.firebase.remoteconfig.ktx.get
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.settings.SettingsFragment

class SettingsOptionHandler(private val fragment: SettingsFragment): (Int) -> Unit {
    override fun invoke(intValue: Int) {
        // Indices run from 0 to 8; any other value does nothing.
        when (intValue) {
            0 -> fragment.requireContext().apply {
                val intent = Intent()

                // Add intent extras
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8.0 (API 26) the public action and package extra are used;
                    // older versions get the raw action string with package and uid extras.
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }

                // A failed launch, such as no matching activity, is logged, not thrown.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    Logger.error(e.message ?: "")
                }
            }
            1 -> fragment.requireContext().openPlayStore()
            2 -> fragment.requireContext().apply {
                val text = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The share text is the string resource formatted with the app's package id.
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text, "com.telnonia.followly"))
                    type = "text/plain"
                }

                try {
                    startActivity(text)
                } catch (e: Exception) {
                    Logger.error(e.message ?: "")
                }
            }
            // Restore purchases: the host observes pendingDialog and restores them.
            3 -> fragment.settingsViewModel.pendingDialog.value = null
            // The terms URL is read straight from a remote config key.
            4 -> fragment.requireContext().openUrl(fragment.settingsViewModel.remoteConfig.firebaseRemoteConfig["android_termsOfUseUrl"].asString())
            5 -> fragment.requireContext().openUrl(fragment.settingsViewModel.remoteConfig.getPrivacyPolicyUrl())
            6 -> fragment.settingsViewModel.setNotificationsEnabled(true)
            7 -> fragment.settingsViewModel.clearCache()
            8 -> fragment.showLogoutDialog()
        }
    }
}
