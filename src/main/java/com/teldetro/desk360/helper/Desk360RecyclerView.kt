/*
 * RecyclerView whose background is set once in init from ThemeSettings: the "light" value picks
 * one parsed color, and any other value picks the same dark string that Desk360ConstraintLayout
 * uses.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.resources.theme.ThemeSettings

class Desk360RecyclerView @JvmOverloads constructor(context: Context,attrs:AttributeSet):RecyclerView(context,attrs){

    init {

        when(ThemeSettings.getTheme()){
            "light" -> setBackgroundColor(Color.parseColor("#ffffff"))
            else -> setBackgroundColor(Color.parseColor("#2b2b2b"))
        }
    }

}
