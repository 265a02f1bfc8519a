/*
 * Binds a message layout whose root is a Desk360ConstraintLayout and whose two child views are
 * found through viewIds. It declares no variables and watches no observables. The rebind that the
 * constructor and invalidateAll schedule therefore only clears dirtyFlags.
 */
package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360TextSend;
import com.teldetro.desk360.helper.Desk360TextViewInfo;

import app.resources.ViewIds;

public class MessageSendBinding extends SendMessageBinding2 {

    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is read as
     * the root, so these start at 1, and the count of 3 passed below must exceed the highest slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final Desk360ConstraintLayout root;

    public long dirtyFlags = -1L;


    static {
        viewIds.put(ViewIds.message_send, 1);
        viewIds.put(ViewIds.date_send, 2);
    }

    public MessageSendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // The views are mapped before the base constructor runs, so they arrive here as an array
    private MessageSendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (date_send) becomes textInfo and slot 1 (message_send) becomes textSend. A local
        // field count of 0 matches onFieldChange returning false unconditionally.
        super(bindingComponent, root, 0, (Desk360TextViewInfo) bindings[2], (Desk360TextSend) bindings[1]);
        this.root = (Desk360ConstraintLayout) bindings[0];
        this.root.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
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
        synchronized(this) {
            // Only resets the flag; no view is written here.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
