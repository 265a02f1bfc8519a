package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root, a button and title and subtitle text views. The constructor stores the references
 * it is given, in that argument order.
 */
public final class ButtonDetailBinding implements y.d0.a {
    public final Button button;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    public ButtonDetailBinding(ConstraintLayout constraintLayout, Button button2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = button2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
