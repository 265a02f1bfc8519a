/*
 * LinearLayout that sets its background once in init: white for the "light" theme and a parsed
 * color string for any other ThemeSettings value. It does not react to later theme changes.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import app.resources.theme.ThemeSettings

internal class Desk360SendMessageLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet):LinearLayout(context,attrs){

    init {

        when(ThemeSettings.getTheme()){
            "light" -> setBackgroundColor(Color.WHITE)
            else -> setBackgroundColor(Color.parseColor("#3b3b3b"))
        }
    }


}
