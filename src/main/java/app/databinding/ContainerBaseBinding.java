/*
 * Abstract binding base that adds nothing to ViewDataBinding and only forwards the component, root
 * view and index.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public ContainerBaseBinding(Object bindingComponent, View parent, int index) {
        super(bindingComponent, parent, index);
    }
}
