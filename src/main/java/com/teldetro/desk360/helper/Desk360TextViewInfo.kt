/*
 * TextView colored once at construction by ThemeSettings: a white background with one text color
 * string for "light", and the shared dark background with another text string for any other value.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import app.resources.theme.ThemeSettings

internal class Desk360TextViewInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet):TextView(context,attrs){
    init {
        when(ThemeSettings.getTheme()){
            "light" ->{
                setBackgroundColor(Color.WHITE)
                setTextColor(Color.parseColor("#707070"))
            }
            else -> {
                setBackgroundColor(Color.parseColor("#2b2b2b"))
                setTextColor(Color.parseColor("#959595"))
            }
        }
    }

}
