package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Used as the nested header of ListHeaderBinding. Holds a root and two text views.
 */
public final class TextPairItemBinding implements y.d0.a {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout root;

    public TextPairItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
