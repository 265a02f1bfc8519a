/*
 * Base for the ticket item binding. It forwards the component, root view and observable-field
 * count to ViewDataBinding, and keeps the icon, info and title views that a subclass hands over
 * after mapping its layout.
 */
package app.ticket.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360TextTitle;
import com.teldetro.desk360.helper.Desk360TextViewInfo;

public abstract class TicketBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final Desk360TextViewInfo textInfo;
    public final Desk360TextTitle textTitle;

    public TicketBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, Desk360TextViewInfo textInfo, Desk360TextTitle textTitle) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.textInfo = textInfo;
        this.textTitle = textTitle;
    }
}
