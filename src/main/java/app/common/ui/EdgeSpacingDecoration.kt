package app.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration constructor(
        private val spacing: Int,
        private val includeTop: Boolean = false
) : RecyclerView.n() {

    override fun e(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.a0_2
    ) {
        rect.bottom = spacing

        // The top inset is added to the first item only when includeTop is false, which reads
        // inverted against the flag name.
        if (parent.getChildAdapterPosition(view) == 0 && !includeTop) {
            rect.top = spacing
        }
    }
}
