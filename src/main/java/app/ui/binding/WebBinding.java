/*
 * Gives typed access to the web layout, which holds one WebView. inflate creates the layout, and
 * bind finds the WebView by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sdk.R;
import androidx.viewbinding.ViewBinding;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebBinding(ConstraintLayout constraintLayout, WebView webView2) {
        this.root = constraintLayout;
        this.webView = webView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind sees the layout root. parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.vk_fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the layout's views by id; a missing one is named in the exception. */
    public static WebBinding bind(View view) {
        // Holds the id being looked up, so a missing webView is named in the rethrown exception. A
        // root other than ConstraintLayout throws ClassCastException instead.
        int id = 0;
        try {
            id = R.id.webView;
            WebView webView = java.util.Objects.requireNonNull((WebView) view.findViewById(id));
            return new WebBinding((ConstraintLayout) view, webView);
        } catch (NullPointerException e) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
    }
}
