/*
 * Abstract base that stores the subscribe button found by a subclass in a final field and
 * otherwise adds nothing to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SubscribeBaseBinding extends ViewDataBinding {

    public final AppCompatButton subscribeButton;

    public SubscribeBaseBinding(Object bindingComponent, View parent, int index, AppCompatButton appCompatButton) {
        super(bindingComponent, parent, index);
        this.subscribeButton = appCompatButton;
    }
}
