/*
 * Page state for settings, carrying the list of rows, which may be null.
 */
package app.settings

data class SettingsFragmentPageViewState(val settingsItems: List<SettingsItem>?)
