/*
 * Concrete binding for the incoming message layout. It asks ViewDataBinding.mapBindings for the
 * root, message and date views, stores them, and tags the root so the binding can be fetched from
 * the view. No variables or observables are bound, so mDirtyFlags only records that a first, empty
 * binding pass is still outstanding, and executeBindings merely clears it.
 */
package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360TextIncoming;
import com.teldetro.desk360.helper.Desk360TextViewInfo;

public class IncomingMessageBindingImpl extends IncomingMessageBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so the two ids take slots 1 and 2, matching the casts in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.message_incoming, 1);
        VIEW_IDS.put(ViewIds.date_incoming, 2);
    }

    public long mDirtyFlags;
    public final Desk360ConstraintLayout rootLayout;

    public IncomingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private IncomingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundResources) {
        super(bindingComponent, root, 0, (Desk360TextViewInfo) boundResources[2], (Desk360TextIncoming) boundResources[1]);
        // All bits are set while construction is in progress; the assignment below narrows this to
        // the single first-pass bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (Desk360ConstraintLayout) boundResources[0];
        // The root's own tag is cleared, and the binding is stored under the library's dataBinding
        // key instead.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 marks one pending pass and requestRebind schedules it, so hasPendingBindings stays
        // true until executeBindings has run.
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
        // No layout variables exist, so every id is refused with false.
        return false;
    }
}
