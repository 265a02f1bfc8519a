/*
 * Button styled once at construction: ThemeSettings picks a light or dark background drawable,
 * with any value other than "light" counting as dark, and both branches set the same text color
 * string.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Button
import app.resources.R
import app.resources.theme.ThemeSettings

internal class Desk360SendButton @JvmOverloads constructor(context: Context, attrs: AttributeSet): Button(context,attrs){

    init {

        when(ThemeSettings.getTheme()){
            "light" ->{
                setBackgroundResource(R.drawable.light_theme_button_bg)
                setTextColor(Color.parseColor("#ffffff"))
            }
            else ->{
                setBackgroundResource(R.drawable.dark_theme_button_bg)
                setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

}
