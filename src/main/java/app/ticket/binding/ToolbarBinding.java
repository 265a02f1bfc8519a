/*
 * Base binding that holds a final reference to a single toolbar view, passed in by a subclass
 * together with the binding component, root view and field count.
 */
package app.ticket.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360Toolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Desk360Toolbar toolbar;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, Desk360Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
