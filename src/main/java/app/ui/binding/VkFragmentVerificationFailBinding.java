/*
 * Inflates the failure screen and finds its title and restart button, failing with the name of the
 * first view it cannot find. inflate creates the view unattached, attaches it only on request, and
 * then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

/**
 * Holds the views of the failure screen (vk_fragment_verification_fail).
 */
public final class VkFragmentVerificationFailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvTitle;
    public final Button btnRestart;

    public VkFragmentVerificationFailBinding(ConstraintLayout root, TextView tvTitle, Button btnRestart) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.btnRestart = btnRestart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static VkFragmentVerificationFailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; with attachToParent true, parent must not be
        // null, or addView throws.
        View view = inflater.inflate(R.layout.vk_fragment_verification_fail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VkFragmentVerificationFailBinding bind(View view) {
        // id always holds the id being looked up, so the exception at the end names whichever
        // lookup failed: tvTitle if the first one is null, otherwise btnRestart.
        int id = R.id.tvTitle;
        TextView tvTitle = view.findViewById(id);
        if (tvTitle != null) {
            id = R.id.btnRestart;
            Button btnRestart = view.findViewById(id);
            if (btnRestart != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type throws
                // ClassCastException here.
                return new VkFragmentVerificationFailBinding((ConstraintLayout) view, tvTitle, btnRestart);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
