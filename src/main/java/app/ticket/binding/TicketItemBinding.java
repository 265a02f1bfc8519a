/*
 * Binds a ticket row whose root is a Desk360ConstraintLayout, pulling three child views out of the
 * layout by the ids in viewIds and handing them to TicketBaseBinding. It has no variables and
 * watches no observables, so each rebind, scheduled by the constructor or by invalidateAll, only
 * clears dirtyFlags. Until that rebind runs, hasPendingBindings reports true.
 */
package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360TextTitle;
import com.teldetro.desk360.helper.Desk360TextViewInfo;

import app.resources.ViewIds;

public class TicketItemBinding extends TicketBaseBinding {

    /**
     * Slot numbers for the mapped array. Slot 0 is taken as the root, so ticket_subject,
     * ticket_date and message_status use 1 to 3, and mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final Desk360ConstraintLayout root;

    /**
     * Field initializers run after the super call returns, so this -1 is replaced by 1 in the
     * constructor body before anything else reads it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ViewIds.ticket_subject, 1);
        viewIds.put(ViewIds.ticket_date, 2);
        viewIds.put(ViewIds.message_status, 3);
    }

    public TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // The views are mapped before the base constructor runs, so they arrive here as an array
    private TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map in reverse onto the base parameters: 3 (message_status) to icon, 2 to textInfo
        // and 1 to textTitle.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (Desk360TextViewInfo) bindings[2], (Desk360TextTitle) bindings[1]);
        this.root = (Desk360ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
