/*
 * TextView that loads a typeface from a font file in the app's assets each time an instance is
 * constructed; apart from that, it draws as a plain TextView.
 */
package com.teldetro.desk360.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

internal class TextViewFooter: TextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        typeface = Typeface.createFromAsset(context.assets, "Gotham-Book.ttf")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

    }

}
