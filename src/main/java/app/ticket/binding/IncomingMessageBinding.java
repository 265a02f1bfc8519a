/*
 * Base binding that keeps final references to two views of an incoming message layout, a date text
 * and a message text. A subclass locates the views and passes them to this constructor, along with
 * the binding component, root view and observed-field count for ViewDataBinding.
 */
package app.ticket.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360TextIncoming;
import com.teldetro.desk360.helper.Desk360TextViewInfo;

public abstract class IncomingMessageBinding extends ViewDataBinding {

    public final Desk360TextViewInfo dateText;
    public final Desk360TextIncoming messageText;

    public IncomingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Desk360TextViewInfo dateText, Desk360TextIncoming messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.messageText = messageText;
    }
}
