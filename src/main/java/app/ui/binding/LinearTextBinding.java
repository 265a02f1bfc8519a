/*
 * Holds a LinearLayout root and two text views. ListHeaderBinding.bind builds it for the terms
 * row, with tvTerms as primaryText and tvTermsLink as secondaryText.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextBinding implements ViewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LinearLayout root;

    public LinearTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
