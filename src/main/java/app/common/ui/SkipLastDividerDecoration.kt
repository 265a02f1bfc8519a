package app.common.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SkipLastDividerDecoration(
        private val divider: Drawable
) : RecyclerView.n() {

    override fun e(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.a0_2) {
        val childPosition = parent.getChildAdapterPosition(view)
        // The last item gets no bottom inset, so no space is reserved under it.
        if (childPosition != parent.layoutManager!!.I() - 1) {
            rect.bottom = divider.intrinsicHeight
        }
    }

    override fun g(canvas: Canvas, parent: RecyclerView, state: RecyclerView.a0_2) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        var view: View
        var params: RecyclerView.p
        var top: Int
        var bottom: Int
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            view = parent.getChildAt(i)
            // The divider is drawn under the child's bottom margin, spans the padded width, and
            // matches the inset reserved above.
            if (parent.getChildAdapterPosition(view) != parent.layoutManager!!.I() - 1) {
                params = view.layoutParams as RecyclerView.p
                top = view.bottom + params.bottomMargin
                bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
