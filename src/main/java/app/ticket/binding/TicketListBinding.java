/*
 * Base binding for a ticket list layout. It keeps final references to the ticket list, an
 * empty-list layout with an image, an add-ticket button, a loading indicator and a footer,
 * supplied by a subclass along with the binding component, root view and observed-field count.
 */
package app.ticket.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.helper.Desk360RecyclerView;
import com.teldetro.desk360.helper.Desk360SendButton;
import com.teldetro.desk360.helper.TextViewFooter;

public abstract class TicketListBinding extends ViewDataBinding {

    public final Desk360ConstraintLayout emptyListLayout;
    public final Desk360SendButton addTicketButton;
    public final TextViewFooter footer;
    public final Desk360Loading loadingProgress;
    public final ImageView emptyImage;
    public final Desk360RecyclerView ticketList;

    /**
     * Parameters are positional, and their order differs from the slot order a subclass uses, so
     * each view must go to the parameter of its role.
     */
    public TicketListBinding(Object _bindingComponent, View _root, int _localFieldCount, Desk360ConstraintLayout emptyListLayout, Desk360SendButton addTicketButton, TextViewFooter footer, Desk360Loading loadingProgress, ImageView emptyImage, Desk360RecyclerView ticketList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListLayout = emptyListLayout;
        this.addTicketButton = addTicketButton;
        this.footer = footer;
        this.loadingProgress = loadingProgress;
        this.emptyImage = emptyImage;
        this.ticketList = ticketList;
    }
}
