package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one inflated layout: a root, a button and two text views. The constructor
 * only stores the references it is given.
 */
public final class ButtonTitleBinding implements y.d0.a {
    public final Button button;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    public ButtonTitleBinding(ConstraintLayout constraintLayout, Button button2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = button2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
