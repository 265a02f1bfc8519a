/*
 * Holds a ConstraintLayout root and two text views. ListHeaderBinding.bind builds it for the
 * one-time-code block, with tv_validation_dont_use as primaryText and tv_validation_sms as
 * secondaryText.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairItemBinding implements ViewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout root;

    public TextPairItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
