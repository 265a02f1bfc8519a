package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360TextIncoming;
import com.teldetro.desk360.helper.Desk360TextViewInfo;

/**
 * A static row binding. It only resolves two text views.
 */
public class IncomingMessageBindingImpl extends IncomingMessageBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 is the message and slot 2 is the date. The root is slot 0.
        VIEW_IDS.put(ViewIds.message_incoming, 1);
        VIEW_IDS.put(ViewIds.date_incoming, 2);
    }

    public long mDirtyFlags;
    public final Desk360ConstraintLayout rootLayout;

    public IncomingMessageBindingImpl(y.k.e_2 bindingComponent, View root) {
        // 3 slots: the root plus two text views.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, VIEW_IDS));
    }

    private IncomingMessageBindingImpl(y.k.e_2 bindingComponent, View root, Object[] boundResources) {
        // The date comes from slot 2 and the message from slot 1, matching VIEW_IDS.
        super(bindingComponent, root, 0, (Desk360TextViewInfo) boundResources[2], (Desk360TextIncoming) boundResources[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (Desk360ConstraintLayout) boundResources[0];
        this.rootLayout.setTag(null);
        root.setTag(y.k.p.a.dataBinding, this);
        synchronized (this) {
            // The single initial pass is only cleared by f.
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
