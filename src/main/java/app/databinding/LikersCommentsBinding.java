/*
 * Binds a likers-and-comments screen whose views take no values from variables. It only finds the
 * tab layout, search image, search field and list through an id-to-index table and hands them to
 * the base class. The dirty flag exists so that the first rebind can run and clear it.
 * executeBindings does nothing else, and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telnonia.followly.R;

public class LikersCommentsBinding extends BaseLikersBinding {

    /**
     * Maps view ids to slots 1 to 4 of the mapBindings array. Slot 0 is not in the table; the
     * constructor reads the root layout from index 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutPostLikersComments, 1);
        sViewsWithIds.put(R.id.imageViewSearch, 2);
        sViewsWithIds.put(R.id.editTextSearch, 3);
        sViewsWithIds.put(R.id.recyclerViewLikersAndComments, 4);
    }

    public LikersCommentsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root plus the four ids in sViewsWithIds. The indices must agree with the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LikersCommentsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[2], (RecyclerView) bindings[4], (TabLayout) bindings[1]);
        (this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 marks the first rebind. The pass that clears it touches no views.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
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
        // Always false, since no variable id is handled here and every id is rejected.
        return false;
    }
}
