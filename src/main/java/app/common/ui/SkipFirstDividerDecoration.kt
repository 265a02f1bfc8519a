/*
 * Draws a divider drawable under each RecyclerView item except the first and last adapter
 * positions. getItemOffsets reserves room for it, and onDraw paints it into that room. Both
 * methods skip the same positions, so space and drawing stay in step. In a 5-item list, only
 * positions 1, 2 and 3 get a divider.
 */
package app.common.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SkipFirstDividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(view)
        // Positions 0 and itemCount - 1 get no bottom offset, so they sit flush against their
        // neighbours.
        if (childPosition == 0 || childPosition == parent.layoutManager!!.itemCount - 1) {
            return
        }

        rect.bottom = divider.intrinsicHeight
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
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == parent.layoutManager!!.itemCount - 1) {
                continue
            }

            params = view.layoutParams as RecyclerView.LayoutParams
            // The divider starts just past the item's bottom margin. With view.bottom 100,
            // bottomMargin 8 and intrinsicHeight 2, its bounds run from 108 to 110, across the
            // padded width.
            top = view.bottom + params.bottomMargin
            bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
