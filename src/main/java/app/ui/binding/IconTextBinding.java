/*
 * Bundles a provider row's ConstraintLayout root, icon and label.
 * ProviderAdapter.onCreateViewHolder builds it after finding both child views, and
 * ProviderViewHolder keeps it for binding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding implements ViewBinding {
    public final ImageView iconView;
    public final TextView labelView;
    public final ConstraintLayout root;

    public IconTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.iconView = imageView;
        this.labelView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
