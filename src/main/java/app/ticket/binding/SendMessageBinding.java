/*
 * Base binding for a message sending layout. It keeps final references to a message list, a
 * write-message view, a send-message view and its layout view, a send button and a loading
 * indicator. A subclass supplies all of these along with the binding component, root view and
 * observed-field count, and the class declares no variables of its own.
 */
package app.ticket.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.helper.Desk360SendButton;
import com.teldetro.desk360.helper.Desk360SendMessageLayoutView;
import com.teldetro.desk360.helper.Desk360SendMessageView;
import com.teldetro.desk360.helper.Desk360WriteMessageView;

public abstract class SendMessageBinding extends ViewDataBinding {

    public final Desk360SendMessageView sendMessageView;
    public final Desk360SendButton sendButton;
    public final Desk360SendMessageLayoutView sendMessageLayout;
    public final Desk360Loading loadingProgress;
    public final RecyclerView messageList;
    public final Desk360WriteMessageView writeMessageView;

    /**
     * The parameter order differs from the slot order a subclass finds the views in, so each view
     * must be passed to the parameter of its matching role.
     */
    public SendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Desk360SendMessageView sendMessageView, Desk360SendButton sendButton, Desk360SendMessageLayoutView sendMessageLayout, Desk360Loading loadingProgress, RecyclerView messageList, Desk360WriteMessageView writeMessageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendMessageView = sendMessageView;
        this.sendButton = sendButton;
        this.sendMessageLayout = sendMessageLayout;
        this.loadingProgress = loadingProgress;
        this.messageList = messageList;
        this.writeMessageView = writeMessageView;
    }
}
