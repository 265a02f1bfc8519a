/*
 * Concrete binding for a layout with one toolbar. mapBindings fills two slots, the root layout at
 * 0 and the toolbar at 1, which the constructor casts and stores. Nothing is bound or observed, so
 * the dirty flag only records the first, empty pass, and executeBindings resets it.
 */
package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360Toolbar;

public class ToolbarBindingImpl extends ToolbarBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The toolbar id takes slot 1, because slot 0 holds the root layout.
        VIEW_IDS.put(ViewIds.toolbar, 1);
    }

    public long mDirtyFlags;
    public final Desk360ConstraintLayout rootLayout;

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundResources) {
        super(bindingComponent, root, 0, (Desk360Toolbar) boundResources[1]);
        // All bits are set while construction runs, then reduced below to the single first-pass
        // bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (Desk360ConstraintLayout) boundResources[0];
        // The root's tag is cleared, and the binding is kept under the library's dataBinding key
        // instead.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 marks one pending pass scheduled by requestRebind, so hasPendingBindings is true
        // until it runs.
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
        // Always false, since the superclass was told to track no fields.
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
        // No variables are declared, so any id is refused with false.
        return false;
    }
}
