package app.ui.binding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root layout and the WebView inside it. The constructor only stores the references.
 */
public final class WebBinding implements y.d0.a {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebBinding(ConstraintLayout constraintLayout, WebView webView2) {
        this.root = constraintLayout;
        this.webView = webView2;
    }
}
