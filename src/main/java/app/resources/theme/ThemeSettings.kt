/*
 * Maps the app-wide default night mode to a theme name; follow-system and every other mode yield
 * "light".
 */
package app.resources.theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * The helpdesk's colour theme, read by its themed views while they are inflated: "dark" when the
 * app runs in night mode, otherwise "light".
 */
object ThemeSettings {

    @JvmStatic
    fun getTheme(): String =
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) "dark" else "light"
}
