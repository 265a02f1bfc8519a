/*
 * Concrete binding for the ticket list layout. mapBindings fills seven slots, with the root layout
 * at 0 and the six ids of VIEW_IDS at 1 to 6, which the constructor casts and passes up. It binds
 * no variables and observes nothing, so the dirty flag only records that one empty pass is
 * pending, and executeBindings clears it.
 */
package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.helper.Desk360RecyclerView;
import com.teldetro.desk360.helper.Desk360SendButton;
import com.teldetro.desk360.helper.TextViewFooter;

public class TicketListBindingImpl extends TicketListBinding {

    /**
     * Slot per view id: 1 ticket list, 2 empty-list layout, 3 the view cast to ImageView as
     * emptyImage, 4 add-ticket button, 5 loading indicator, 6 footer.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.ticket_list, 1);
        VIEW_IDS.put(ViewIds.empty_list_layout, 2);
        VIEW_IDS.put(ViewIds.textView, 3);
        VIEW_IDS.put(ViewIds.emptys_add_new_ticket_button, 4);
        VIEW_IDS.put(ViewIds.loading_progress, 5);
        VIEW_IDS.put(ViewIds.footer_area, 6);
    }

    public long mDirtyFlags;

    public final Desk360ConstraintLayout rootLayout;

    public TicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private TicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundResources) {
        super(bindingComponent, root, 0, (Desk360ConstraintLayout) boundResources[2], (Desk360SendButton) boundResources[4], (TextViewFooter) boundResources[6], (Desk360Loading) boundResources[5], (ImageView) boundResources[3], (Desk360RecyclerView) boundResources[1]);
        // Every bit is set while construction runs; it is then reduced to the one first-pass bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (Desk360ConstraintLayout) boundResources[0];
        // The root's tag is cleared, and the binding is stored under the library's dataBinding key
        // so it can be looked up from the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 marks the pending first pass and requestRebind schedules it; until that pass runs,
        // hasPendingBindings returns true.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object changeState, int fieldId) {
        // Returns false because the superclass was told to track no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is rejected with false.
        return false;
    }
}
