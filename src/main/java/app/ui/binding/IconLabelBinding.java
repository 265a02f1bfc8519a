package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root layout, an image view and a text view. The constructor stores them with no checks.
 */
public final class IconLabelBinding implements y.d0.a {
    public final ImageView iconView;
    public final TextView labelView;
    public final ConstraintLayout root;

    public IconLabelBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.iconView = imageView;
        this.labelView = textView;
    }
}
