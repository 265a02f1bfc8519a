/*
 * Base for the message binding. It passes the binding component, root view and observable-field
 * count to ViewDataBinding, and holds the two child views that a subclass pulls out of its mapped
 * view array.
 */
package app.ticket.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360TextSend;
import com.teldetro.desk360.helper.Desk360TextViewInfo;

public abstract class SendMessageBinding2 extends ViewDataBinding {

    public final Desk360TextViewInfo textInfo;
    public final Desk360TextSend textSend;

    public SendMessageBinding2(Object bindingComponent, View view, int localFieldCount, Desk360TextViewInfo textInfo, Desk360TextSend textSend) {
        super(bindingComponent, view, localFieldCount);
        this.textInfo = textInfo;
        this.textSend = textSend;
    }
}
