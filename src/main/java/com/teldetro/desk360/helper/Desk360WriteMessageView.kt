/*
 * EditText built on a ContextThemeWrapper with the same light or dark text-label style that
 * Desk360TextInputLayout uses, then given text and hint colors in init. Both branches set the same
 * hint color string and differ only in text color. Any ThemeSettings value other than "light"
 * takes the dark style.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.view.ContextThemeWrapper
import app.resources.R
import app.resources.theme.ThemeSettings

class Desk360WriteMessageView @JvmOverloads constructor(context: Context, attrs:AttributeSet) :EditText(
     if (ThemeSettings.getTheme() == "light") ContextThemeWrapper(context, R.style.LightTextLabel) else ContextThemeWrapper(context, R.style
    .DarkTextLabel)
   , attrs){

    init {
        when(ThemeSettings.getTheme()){
            "light" -> {
                setTextColor(Color.parseColor("#000000"))
                setHintTextColor(Color.parseColor("#a6a6a8"))
            }
            else -> {
                setTextColor(Color.parseColor("#ffffff"))
                setHintTextColor(Color.parseColor("#a6a6a8"))
            }
        }
    }

}
