/*
 * Sets this TextView's background once from ThemeSettings, with one color for "light" and another
 * for any other value; Color.parseColor reads these eight-digit strings as alpha followed by RGB.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import app.resources.theme.ThemeSettings

class Desk360LineView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :TextView(context,attrs){

    init {

        when(ThemeSettings.getTheme()){
            "light" -> setBackgroundColor(Color.parseColor("#1F000000"))
            else ->   setBackgroundColor(Color.parseColor("#1FA0A0A0"))
        }
    }

}
