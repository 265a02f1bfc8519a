/*
 * One settings row, holding just the text it displays.
 */
package app.settings

data class SettingsItem(val text: String)
