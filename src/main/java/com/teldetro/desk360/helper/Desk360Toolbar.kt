/*
 * AppCompat Toolbar themed in two steps. The superclass receives a ContextThemeWrapper holding the
 * light or dark toolbar style, so its attributes resolve against that style, and init then sets
 * the background and title text colors. ThemeSettings is read once for each step, and anything
 * other than "light" counts as dark.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import app.resources.R
import app.resources.theme.ThemeSettings

class Desk360Toolbar @JvmOverloads constructor(context: Context,attrs:AttributeSet): Toolbar(
    if (ThemeSettings.getTheme() == "light") ContextThemeWrapper(context, R.style.LightThemeToolbar) else ContextThemeWrapper(context, R.style.DarkThemeToolbar)
   , attrs){
    init {
        when(ThemeSettings.getTheme()){
            "light"->{
                setBackgroundColor(Color.WHITE)
                setTitleTextColor(Color.parseColor("#212121"))
            }
            else ->{
                setBackgroundColor(Color.BLACK)
                setTitleTextColor(Color.WHITE)
            }
        }
    }
}
