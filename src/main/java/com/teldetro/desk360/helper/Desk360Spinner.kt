/*
 * Spinner whose background is decided once, at construction, by ThemeSettings: "light" selects the
 * light spinner drawable and any other value selects the dark one. In each branch, the resource
 * set last is the background the view keeps.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Spinner
import app.resources.R
import app.resources.theme.ThemeSettings

internal class Desk360Spinner @JvmOverloads constructor(context: Context,attrs:AttributeSet):Spinner(context,attrs){
    init {
        when(ThemeSettings.getTheme()){
            "light" -> {
                setBackgroundColor(Color.WHITE)
                setBackgroundResource(R.drawable.light_theme_spinner_bg)
            }
            else -> {
                setBackgroundColor(Color.parseColor("#2b2b2b"))
                setBackgroundResource(R.drawable.dark_theme_spinner_bg)
            }
        }
    }

}
