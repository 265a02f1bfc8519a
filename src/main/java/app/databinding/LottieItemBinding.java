/*
 * Drives a loading-animation overlay from subscription page state. setAnimationItem stores the
 * state and sets dirty bit 0x1, and requestRebind schedules executeBindings, which derives the
 * animation visibility and a container background color and applies both. The constructor resolves
 * three tagged views, gives the frame and the animation to the base class, and sets the null bit
 * so the first pass applies defaults. mDirtyFlags is shared between setter and pass and is changed
 * only under the instance lock.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.subscription.billing.SubscriptionsPageViewState;

public class LottieItemBinding extends LottieItemBaseBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LottieItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root frame, 1 the container and 2 the animation; with a null
        // id map, each is found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LottieItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.animation.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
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
    public void setAnimationItem(@Nullable SubscriptionsPageViewState AnimationItem) {
        this.mItem = AnimationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when item is null: both stay 0, giving a visible animation and a
        // ColorDrawable built from 0.
        int containerBackgroundColor = 0;
        int animationViewVisibility = 0;
        SubscriptionsPageViewState item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.loading ? 0 : 8
                    animationViewVisibility = ((item.loading) ? (0) : (8));
                    // read item.loading || item.isEmptyState()
                    if (item.loading || item.isEmptyState()) {
                        // Example: loading false with an empty state gives visibility 8 (GONE) and
                        // color 8; loading true gives visibility 0 and color 8; both false leave
                        // the color at 0.
                        containerBackgroundColor = 8;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A new ColorDrawable is created on every pass that reaches here, replacing the
            // container background each time.
            this.container.setBackground(new ColorDrawable(containerBackgroundColor));
            this.animation.setVisibility(animationViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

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
        // This is the same id that setAnimationItem passes to notifyPropertyChanged; any other id
        // returns false and leaves mItem unchanged.
        if (31 == variableId) {
            setAnimationItem((SubscriptionsPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
