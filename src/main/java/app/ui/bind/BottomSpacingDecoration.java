/*
 * Gives each RecyclerView item a bottom gap, except the adapter's last item, and converts the dp
 * value given at construction to pixels each time offsets are requested.
 */
package app.ui.bind;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.phone.verify.core.util.AppUtils;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap size in dp, not pixels; AppUtils.dpToPx converts it on every call.
     */
    public final int bottomSpacing;

    // Adds bottom spacing below every item except the last one.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "outRect");
            throw null;
        }
        if (state != null) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // With no adapter the last position is unknown, so every item gets the gap; with 5
            // items, positions 0 to 3 get it and position 4 does not.
            if (adapter == null || position != adapter.getItemCount() - 1) {
                outRect.bottom = AppUtils.dpToPx((int)this.bottomSpacing);
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "state");
        throw null;
    }

    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }
}
