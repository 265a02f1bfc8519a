package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a root layout and its single RecyclerView. The constructor only stores the references.
 */
public final class RecyclerBinding implements y.d0.a {
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView2;
    }
}
