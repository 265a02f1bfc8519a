/*
 * Gives typed access to the message dialog layout, which has a positive button, a title and a
 * description text. inflate creates the view, and bind finds each child by id and fails with the
 * missing view's resource name.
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

public final class ButtonTitleBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    public ButtonTitleBinding(ConstraintLayout constraintLayout, Button button2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = button2;
        // The third argument becomes titleView and the fourth subtitleView; bind passes the dialog
        // title first, then the description.
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ButtonTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root and not the
        // parent. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.vk_dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the layout's views by id; a missing one is named in the exception. */
    public static ButtonTitleBinding bind(View view) {
        // Updated before each lookup so the rethrown exception names the missing view. For
        // example, it names tvDialogDescription when only the button and title exist.
        int id = 0;
        try {
            id = R.id.btnPositive;
            Button btnPositive = java.util.Objects.requireNonNull((Button) view.findViewById(id));
            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = java.util.Objects.requireNonNull((TextView) view.findViewById(id));
            id = R.id.tvDialogDescription;
            TextView tvDialogDescription = java.util.Objects.requireNonNull((TextView) view.findViewById(id));
            return new ButtonTitleBinding((ConstraintLayout) view, btnPositive, tvDialogTitle, tvDialogDescription);
        } catch (NullPointerException e) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
    }
}
