/*
 * Paints its background once, at construction, from ThemeSettings: "light" gives white and every
 * other theme value falls to the dark color, so a later theme change needs a new instance.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.theme.ThemeSettings

internal class Desk360ConstraintLayout @JvmOverloads constructor(context: Context,attrs:AttributeSet): ConstraintLayout(context,attrs){

    init {
        when(ThemeSettings.getTheme()){
            "light" ->setBackgroundColor(Color.WHITE)
            else -> setBackgroundColor(Color.parseColor("#2b2b2b"))
        }
    }


}
