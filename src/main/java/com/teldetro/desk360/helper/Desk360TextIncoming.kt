/*
 * TextView styled once at construction from ThemeSettings with an incoming-message background
 * drawable and a text color: light variants for "light" and dark variants for any other value. The
 * color strings use the eight-digit form, which Color.parseColor reads as alpha followed by RGB.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import app.resources.R
import app.resources.theme.ThemeSettings

class Desk360TextIncoming @JvmOverloads constructor(context: Context, attrs: AttributeSet):TextView(context,attrs){

    init {

        when(ThemeSettings.getTheme()){
            "light" -> {
                setBackgroundResource(R.drawable.light_theme_incoming_message_bg)
                setTextColor(Color.parseColor("#de000000"))
            }
            else -> {
                setBackgroundResource(R.drawable.dark_theme_incoming_message_bg)
                setTextColor(Color.parseColor("#deffffff"))
            }
        }
    }

}
