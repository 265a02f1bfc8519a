/*
 * Concrete binding for the message sending layout. mapBindings fills seven slots, with the root
 * layout at 0 and the six views listed in VIEW_IDS at 1 to 6; the constructor casts them and hands
 * them to the superclass. There are no variables or observed fields, so the dirty flag only marks
 * that the first, empty pass is outstanding, and executeBindings just clears it.
 */
package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360Loading;
import com.teldetro.desk360.helper.Desk360SendButton;
import com.teldetro.desk360.helper.Desk360SendMessageLayoutView;
import com.teldetro.desk360.helper.Desk360SendMessageView;
import com.teldetro.desk360.helper.Desk360WriteMessageView;

public class SendMessageBindingImpl extends SendMessageBinding {

    /**
     * Slot per view id: 1 message list, 2 send button, 3 send-message layout, 4 write-message
     * view, 5 send-message view, 6 loading indicator. These must match the casts in the private
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.message_detail_recycler_view, 1);
        VIEW_IDS.put(ViewIds.add_new_ticket_button, 2);
        VIEW_IDS.put(ViewIds.layoutSendNewMessageNormal, 3);
        VIEW_IDS.put(ViewIds.messageEditText, 4);
        VIEW_IDS.put(ViewIds.add_new_message_button, 5);
        VIEW_IDS.put(ViewIds.loading_progress, 6);
    }

    public long mDirtyFlags;
    public final Desk360ConstraintLayout rootLayout;

    public SendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundResources) {
        super(bindingComponent, root, 0, (Desk360SendMessageView) boundResources[5], (Desk360SendButton) boundResources[2], (Desk360SendMessageLayoutView) boundResources[3], (Desk360Loading) boundResources[6], (RecyclerView) boundResources[1], (Desk360WriteMessageView) boundResources[4]);
        // All bits are set during construction, then narrowed below to the single first-pass bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (Desk360ConstraintLayout) boundResources[0];
        // The root's tag is cleared, and the binding is kept under the library's dataBinding key
        // instead, so it can be fetched from the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 marks one pending pass and requestRebind schedules it, so hasPendingBindings stays
        // true until that pass runs.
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
        // Always false, because nothing is observed; the superclass was given a field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass only resets the pending flag.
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
        // Declares no variables, so every id is refused with false.
        return false;
    }
}
