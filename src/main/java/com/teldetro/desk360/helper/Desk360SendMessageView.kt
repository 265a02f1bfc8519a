/*
 * ImageView that chooses its image once at construction from ThemeSettings: the light send icon
 * for "light" and the dark one for any other value, so a theme switch needs a new instance.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.resources.R
import app.resources.theme.ThemeSettings

internal class Desk360SendMessageView @JvmOverloads constructor(context: Context,attrs: AttributeSet) : ImageView(context,attrs){

    init {

        when(ThemeSettings.getTheme()){
            "light" -> setImageResource(R.drawable.light_theme_send_icon)
            else -> setImageResource(R.drawable.dark_theme_send_icon)
        }
    }

}
