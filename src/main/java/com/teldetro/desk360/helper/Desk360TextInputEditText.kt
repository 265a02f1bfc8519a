/*
 * Material TextInputEditText that sets its text, background and hint colors once in init from
 * ThemeSettings: "light" gets one set and any other value gets the dark set. The two branches call
 * the three setters in different orders, which does not matter because each setter changes a
 * separate property.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.resources.theme.ThemeSettings
import com.google.android.material.textfield.TextInputEditText

class Desk360TextInputEditText @JvmOverloads constructor(context: Context,attrs:AttributeSet):TextInputEditText(context,attrs){

    init {
        when(ThemeSettings.getTheme()){
            "light" ->{
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.WHITE)
                setHintTextColor(Color.parseColor("#2b2b2b"))
            }
            else ->{
                setHintTextColor(Color.parseColor("#8a8a8a"))
                setBackgroundColor(Color.parseColor("#2b2b2b"))
                setTextColor(Color.WHITE)
            }
        }
    }


}
