package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360Toolbar;

/**
 * A static binding. The views are resolved once, and rebinding does nothing.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 is the toolbar. The root takes slot 0 without a map entry.
        VIEW_IDS.put(ViewIds.toolbar, 1);
    }

    public long mDirtyFlags;
    public final Desk360ConstraintLayout rootLayout;

    public ToolbarBindingImpl(y.k.e_2 bindingComponent, View root) {
        // The array size is 2, for slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, VIEW_IDS));
    }

    private ToolbarBindingImpl(y.k.e_2 bindingComponent, View root, Object[] boundResources) {
        super(bindingComponent, root, 0, (Desk360Toolbar) boundResources[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (Desk360ConstraintLayout) boundResources[0];
        this.rootLayout.setTag(null);
        root.setTag(y.k.p.a.dataBinding, this);
        synchronized (this) {
            // A single initial pass. f only clears this bit.
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean n(int index, Object changeState, int fieldId) {
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
