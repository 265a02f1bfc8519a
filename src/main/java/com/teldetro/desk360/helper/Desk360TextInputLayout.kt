/*
 * TextInputLayout themed in two steps from ThemeSettings. The superclass is constructed on a
 * ContextThemeWrapper holding a light or dark text-label style, so attributes read during
 * construction resolve against that style. Init then sets the box background and stroke colors.
 * Any value other than "light" picks the dark style and the dark colors.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import app.resources.R
import app.resources.theme.ThemeSettings
import com.google.android.material.textfield.TextInputLayout

internal class Desk360TextInputLayout @JvmOverloads constructor(context: Context,attrs:AttributeSet):TextInputLayout(
    if (ThemeSettings.getTheme() == "light")
        ContextThemeWrapper(context, R.style.LightTextLabel)
    else
        ContextThemeWrapper(context, R.style.DarkTextLabel)
    , attrs) {
    init {
        when(ThemeSettings.getTheme()){
            "light" ->{
                setBoxBackgroundColor(Color.WHITE)
                setBoxStrokeColor(Color.parseColor("#58b0fa"))
            }
            else ->{
                setBoxStrokeColor(Color.WHITE)
                setBoxBackgroundColor(Color.parseColor("#2b2b2b"))
            }
        }
    }

}
