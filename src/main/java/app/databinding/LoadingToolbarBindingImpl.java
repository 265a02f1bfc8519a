/*
 * Keeps the loading animation's visibility in step with a credit-card subscriptions view state.
 * setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits and shows the animation unless a bound state has a status other than
 * LOADING. Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. Every read and
 * write of the flags happens under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnonia.followly.R;

import app.resource.Status;
import app.subscription.creditcard.CreditCardSubscriptionsPageViewState;

public class LoadingToolbarBindingImpl extends LoadingToolbarBinding  {

    /**
     * Maps the toolbar's resource id to slot 2 of the array that mapBindings fills. Slots 0 and 1
     * are not listed in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    /**
     * Any nonzero value means a rebind is pending. The -1 start is replaced by 0x2 before the
     * constructor returns.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat mboundView0;

    public LoadingToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root layout, slot 1 the loading
        // view and slot 2 the toolbar, matching the casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LoadingToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            , (LottieAnimationView) bindings[1]
            );
        // Clears the tags on the loading view and the root layout once both are held in fields.
        this.loadingView.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Starting with the invalidate-all bit makes the first executeBindings set the
                // loading view's visibility even if no view model is ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CreditCardSubscriptionsPageViewState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The 0x1 bit is OR-ed in rather than assigned, so a pending 0x2 invalidation is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. A null view model therefore leaves the animation
        // visible.
        int viewModelVisibilityViewGONEViewVISIBLE = 0;
        CreditCardSubscriptionsPageViewState viewModel = this.viewModel;

        // the loading view is hidden once a bound view model is no longer loading
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null && viewModel.status != Status.LOADING) {
            // Example: status LOADING keeps 0, so the animation shows. Any other status gives 8,
            // which removes it from layout.
            viewModelVisibilityViewGONEViewVISIBLE = 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingView.setVisibility(viewModelVisibilityViewGONEViewVISIBLE);
        }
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setViewModel((CreditCardSubscriptionsPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
