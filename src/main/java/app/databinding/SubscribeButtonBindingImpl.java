/*
 * Forwards to SubscribeButtonBinding's constructor and adds no fields, variables or bind logic of
 * its own.
 */
package app.databinding;

import android.view.View;

/**
 * Static binding for the search results header: one subscribe button, bound as the insights header's
 * SubscribeButtonBinding is.
 */
public class SubscribeButtonBindingImpl extends SubscribeButtonBinding {

    public SubscribeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
