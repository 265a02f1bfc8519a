package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.insights.InsightParentItemViewState;

/**
 * Binds an insight item title into a single text view that is also the root.
 */
public class TitleBinding extends ItemBaseBinding {

    public long dirtyFlags;

    public final AppCompatTextView titleText;

    public TitleBinding(y.k.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 1, null));
    }

    private TitleBinding(y.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[0];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag(null);
        root.setTag(y.k.p.a.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the initial bind; mask 3 also covers the setter's bit 0.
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
        // A null item clears the title rather than keeping the previous row's text, which matters
        // for recycled rows.
        if ((dirtyFlags2 & 3) != 0 && itemModel != null) {
            titleText2 = itemModel.insightParentItem.title;
        }
        if ((dirtyFlags2 & 3) != 0) {
            AppCompatTextView appCompatTextView = this.titleText;
            y.k.o.b.a(appCompatTextView, titleText2);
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
        this.insightItem = insightParentItemViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 13 notifies observers of the item variable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}
