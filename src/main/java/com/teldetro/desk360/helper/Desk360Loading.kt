/*
 * ProgressBar styled for the current theme in two steps: the superclass is built on a
 * ContextThemeWrapper, so the view's default attributes resolve against the chosen accent style,
 * and init then sets a theme-specific background drawable. Any ThemeSettings value other than
 * "light" takes the dark style and drawable.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import app.resources.R
import app.resources.theme.ThemeSettings

internal class Desk360Loading @JvmOverloads constructor(context: Context,attrs:AttributeSet):ProgressBar(

    if (ThemeSettings.getTheme() == "light") ContextThemeWrapper(context, R.style.LightAccent) else ContextThemeWrapper(context, R.style.DarkAccent)
    , attrs) {

    init {

        when(ThemeSettings.getTheme()){
            "light" ->{
                setBackgroundResource(R.drawable.light_theme_button_bg)
            }
            else ->{
                setBackgroundResource(R.drawable.dark_theme_button_bg)
            }

        }
    }
}
