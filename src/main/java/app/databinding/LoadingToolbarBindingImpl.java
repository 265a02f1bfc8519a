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
     * Maps the toolbar's view id to slot 2 of the bindings array; the root and the loading view
     * hold slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    /**
     * Every bit starts set, so the first check finds the binding dirty.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat mboundView0;

    public LoadingToolbarBindingImpl(y.k.e_2 bindingComponent, View root) {
        // Three slots are gathered: the root layout, the loading view and the toolbar.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, sViewsWithIds));
    }
    private LoadingToolbarBindingImpl(y.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            , (LottieAnimationView) bindings[1]
            );
        this.loadingView.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(y.k.p.a.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 requests the first full bind before any view model is set.
                mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean j() {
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
            // Bit 0x1 marks a view model change; the next f() uses it to refresh the loading view.
            mDirtyFlags |= 0x1L;
        }
        d(6);
        super.q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void f() {
        // The flags are copied and cleared under the lock, so a change made while binding runs is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, so a null view model leaves the loading view shown.
        int viewModelVisibilityViewGONEViewVISIBLE = 0;
        CreditCardSubscriptionsPageViewState viewModel = this.viewModel;

        // the loading view is hidden once a bound view model is no longer loading
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null && viewModel.status != Status.LOADING) {
            // 8 is View.GONE.
            viewModelVisibilityViewGONEViewVISIBLE = 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingView.setVisibility(viewModelVisibilityViewGONEViewVISIBLE);
        }
    }
}
