/*
 * Binds an InsightChildItemViewState to a row layout by putting the item's insightChildItem.text
 * into a text view. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and applies only what they cover. The arrow
 * image is passed up to the base class, and no binding here writes to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.insights.InsightChildItemViewState;

import com.telnonia.followly.R;

public class ArrowItemBinding extends ArrowItemBaseBinding {

    /**
     * Maps the arrow image's id to slot 2 of the bindings array, so mapBindings places that view
     * where the constructor reads it for the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewRightArrow, 2);
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be rebound; the constructor
     * body replaces this initial value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final AppCompatTextView textView;

    public ArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]);
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // initialize dirty flags
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem arriving during this pass sets a fresh bit
            // and schedules another rebind instead of being lost.
            mDirtyFlags = 0L;
        }
        String itemInsightChildItemText = null;
        // batch bind local fields
        InsightChildItemViewState item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // Mask 0x3 catches either bit, e.g. setItem alone gives 0x1 & 0x3 = 1, so the text is
        // refreshed; a null item leaves the text null, which empties the view.
        if (itemDirtyFlags != 0L && item != null) {
            itemInsightChildItemText = item.insightChildItem.text;
        }
        if (itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.textView, itemInsightChildItemText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(InsightChildItemViewState item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((InsightChildItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
