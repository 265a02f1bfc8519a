/*
 * Base binding that holds a final reference to a single title text view, passed in by a subclass
 * together with the binding component, root view and field count.
 */
package app.ticket.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360TextTitle;

public abstract class TitleBinding extends ViewDataBinding {

    public final Desk360TextTitle title;

    public TitleBinding(Object bindingComponent, View root, int localFieldCount, Desk360TextTitle title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
