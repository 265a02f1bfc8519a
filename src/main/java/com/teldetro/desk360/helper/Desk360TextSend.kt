/*
 * TextView styled once at construction with a send-message background drawable and a text color,
 * both chosen by ThemeSettings. Any value other than "light" takes the dark drawable and the dark
 * text color string.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import app.resources.R
import app.resources.theme.ThemeSettings

internal class Desk360TextSend @JvmOverloads constructor(context: Context,attrs:AttributeSet):TextView(context,attrs){

    init {
        when(ThemeSettings.getTheme()){
            "light" -> {
                setBackgroundResource(R.drawable.light_theme_send_message_bg)
                setTextColor(Color.parseColor("#ffffff"))
            }
            else -> {
                setBackgroundResource(R.drawable.dark_theme_send_message_bg)
                setTextColor(Color.parseColor("#de000000"))
            }
        }
    }

}
