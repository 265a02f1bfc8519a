/*
 * Puts a fixed gap below every RecyclerView item and may add a gap above the first item.
 */
package app.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration constructor(
        private val spacing: Int,
        private val includeTop: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        rect.bottom = spacing

        // The top gap goes on adapter position 0 only when includeTop is false. With spacing 16,
        // item 0 then gets top 16 and bottom 16.
        if (parent.getChildAdapterPosition(view) == 0 && !includeTop) {
            rect.top = spacing
        }
    }
}
