package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.teldetro.desk360.helper.Desk360ConstraintLayout;
import com.teldetro.desk360.helper.Desk360TextTitle;

/**
 * A static binding with no observed fields or variables. It only resolves views once.
 */
public class TitleBindingImpl extends TitleBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The title is slot 1 and the root is slot 0, which is not listed here.
        VIEW_IDS.put(ViewIds.type_text, 1);
    }

    public long mDirtyFlags;
    public final Desk360ConstraintLayout rootLayout;

    public TitleBindingImpl(y.k.e_2 bindingComponent, View root) {
        // 2 slots: 0 for the root and 1 for the title.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, VIEW_IDS));
    }

    private TitleBindingImpl(y.k.e_2 bindingComponent, View root, Object[] boundResources) {
        super(bindingComponent, root, 0, (Desk360TextTitle) boundResources[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (Desk360ConstraintLayout) boundResources[0];
        this.rootLayout.setTag(null);
        root.setTag(y.k.p.a.dataBinding, this);
        synchronized (this) {
            // One pending pass is requested after construction, which f only clears.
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
