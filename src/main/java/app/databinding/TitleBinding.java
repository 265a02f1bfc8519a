/*
 * Binds one text view to an insight list item. setPost, or setVariable with id 13, stores the item
 * and sets dirty bit 0, the constructor and invalidateAll set bit 1, and executeBindings copies
 * the item's parent text into the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.insights.InsightParentItemViewState;

public class TitleBinding extends ItemBaseBinding {

    public long dirtyFlags;

    public final AppCompatTextView titleText;

    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The single slot holds the AppCompatTextView that the private constructor stores as
        // titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[0];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String titleText2 = null;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsightParentItemViewState itemModel = this.insightItem;
        // Mask 3 matches either bit; with a null item, the view receives null text.
        if ((dirtyFlags2 & 3) != 0 && itemModel != null) {
            // Reads the text through the nested insightParentItem; if that is null, this
            // dereference throws NullPointerException.
            titleText2 = itemModel.insightParentItem.text;
        }
        if ((dirtyFlags2 & 3) != 0) {
            AppCompatTextView appCompatTextView = this.titleText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(appCompatTextView, titleText2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public void setPost(InsightParentItemViewState insightParentItemViewState) {
        // Stores the item in the inherited insightItem field, which executeBindings reads, before
        // raising bit 0.
        this.insightItem = insightParentItemViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 13 matches the id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 1 alone; mask 3 still matches it, so the next pass rewrites
            // the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setPost((InsightParentItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
