package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a screen layout whose header and footer are nested bindings, plus a list and two text
 * views. The header and footer bindings own their own root views.
 */
public final class ListHeaderBinding implements y.d0.a {
    public final TextPairItemBinding header;
    public final LinearTextBinding footer;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListHeaderBinding(ConstraintLayout constraintLayout, TextPairItemBinding textPairItemBinding, LinearTextBinding linearTextBinding, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.header = textPairItemBinding;
        this.footer = linearTextBinding;
        this.recyclerView = recyclerView2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
