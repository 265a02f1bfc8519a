/*
 * Gives typed access to the no-provider layout. inflate builds the layout, and bind looks up the
 * close button, message and title by id. Callers use the fields instead of calling findViewById
 * themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sdk.R;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root, a button and message and title text views. The constructor stores the references
 * it is given, in that argument order.
 */
public final class ButtonDetailBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout root;
    public final TextView messageView;
    public final TextView titleView;

    public ButtonDetailBinding(ConstraintLayout constraintLayout, Button button2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = button2;
        this.messageView = textView;
        this.titleView = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ButtonDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind receives the inflated root
        // rather than the parent. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.vk_fragment_no_provider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the layout's views by id; a missing one is named in the exception. */
    public static ButtonDetailBinding bind(View view) {
        // id holds the id being looked up, so the catch block names the first missing view. For
        // example, a layout without tvMessage reports that id even though btnClose was found.
        int id = 0;
        try {
            id = R.id.btnClose;
            Button btnClose = java.util.Objects.requireNonNull((Button) view.findViewById(id));
            id = R.id.tvMessage;
            TextView tvMessage = java.util.Objects.requireNonNull((TextView) view.findViewById(id));
            id = R.id.tvTitle;
            TextView tvTitle = java.util.Objects.requireNonNull((TextView) view.findViewById(id));
            // The root must itself be a ConstraintLayout. Any other root throws
            // ClassCastException, which the catch does not handle.
            return new ButtonDetailBinding((ConstraintLayout) view, btnClose, tvMessage, tvTitle);
        } catch (NullPointerException e) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
    }
}
