/*
 * Holds a ConstraintLayout root with an icon image and a label text, stored as passed to the
 * constructor. getRoot returns that root, so the object can serve as a ViewBinding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelBinding implements ViewBinding {
    public final ImageView iconView;
    public final TextView labelView;
    public final ConstraintLayout root;

    public IconLabelBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.iconView = imageView;
        this.labelView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
