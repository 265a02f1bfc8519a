/*
 * Abstract base that stores the views of a toolbar-over-web layout in final fields: the Toolbar,
 * the left and right image buttons, the title text and the WebView, in the order a subclass passes
 * them. It holds no state and binds no data.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final AppCompatImageButton leftButton;

    public final AppCompatImageButton rightButton;

    public final AppCompatTextView titleText;

    public final WebView webView;

    public ToolbarWebBaseBinding(Object bindingComponent, View root, int index, Toolbar toolbar2, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, AppCompatTextView appCompatTextView, WebView webView2) {
        super(bindingComponent, root, index);
        this.toolbar = toolbar2;
        this.leftButton = appCompatImageButton;
        this.rightButton = appCompatImageButton2;
        this.titleText = appCompatTextView;
        this.webView = webView2;
    }
}
