/*
 * Holds a ConstraintLayout root and two text views as passed to the constructor. getRoot returns
 * the root, so the object can stand in wherever a ViewBinding is expected.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding implements ViewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout root;

    public TwoTextBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
