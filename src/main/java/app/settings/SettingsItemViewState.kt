/*
 * Text bound into a single settings row layout.
 */
package app.settings

data class SettingsItemViewState(@JvmField val text: String)
