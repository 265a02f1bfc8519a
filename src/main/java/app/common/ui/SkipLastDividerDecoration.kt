/*
 * Draws a divider drawable under every RecyclerView item except the last adapter position.
 * getItemOffsets reserves the divider's intrinsic height below each such item, and onDraw paints
 * the drawable into that gap.
 */
package app.common.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SkipLastDividerDecoration(
        private val divider: Drawable
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(view)
        // Every item except the last gets room for a divider. In a 4-item list, positions 0, 1 and
        // 2 get it.
        if (childPosition != parent.layoutManager!!.itemCount - 1) {
            rect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        var view: View
        var params: RecyclerView.LayoutParams
        var top: Int
        var bottom: Int
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            view = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(view) != parent.layoutManager!!.itemCount - 1) {
                params = view.layoutParams as RecyclerView.LayoutParams
                // Bounds start below the item's bottom margin and span the parent's width minus
                // its left and right padding.
                top = view.bottom + params.bottomMargin
                bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
