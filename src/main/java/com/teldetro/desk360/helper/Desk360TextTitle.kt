/*
 * TextView that sets its background and text color once in init: a white background for "light"
 * and a parsed dark background for any other ThemeSettings value, each branch with its own text
 * color string.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import app.resources.theme.ThemeSettings

internal class Desk360TextTitle @JvmOverloads constructor(context: Context,attrs:AttributeSet):TextView(context,attrs){

    init {

        when(ThemeSettings.getTheme()){
            "light" -> {
                setBackgroundColor(Color.WHITE)
                setTextColor(Color.parseColor("#de000000"))
            }
            else -> {
                setBackgroundColor(Color.parseColor("#2b2b2b"))
                setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }


}
