/*
 * Binds the search screen's toolbar and hint to an AccountViewState. setState or setVariable
 * stores the state and sets dirty bit 0x1. The scheduled executeBindings copies ten values out of
 * the state and pushes them into the buttons, the toolbar background, the title text and the
 * search hint. The constructor resolves nine views, passes seven to the base class, and sets null
 * bit 0x4 so the first pass writes defaults. Flags are shared between setter and pass and are
 * changed only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.R;

import app.feature.toolbar.AccountViewState;

public class SearchBinding extends SearchBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have no binding tags and are located by id: indexes 6, 7 and 8 become the
        // search icon, the edit text and the user list.
        sViewsWithIds.put(R.id.imageViewSearch, 6);
        sViewsWithIds.put(R.id.editTextSearch, 7);
        sViewsWithIds.put(R.id.recyclerViewUserList, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: tagged views fill 0 to 5, and the id map fills 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared on the six tag-mapped views once they are captured; the three id-mapped
        // views keep theirs.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchHint.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x4 is the null flag; bit 0x2 is not assigned in this binding, which is why
                // the masks are 0x5.
                mDirtyFlags = 0x4L;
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
    public void setState(@Nullable AccountViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable maps to setState.
        notifyPropertyChanged(33);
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
        // Defaults for a null state: visibilities 0 (VISIBLE), alpha 0, hint disabled, and null
        // text and drawables, so the hint view is visible but fully transparent and not clickable.
        int stateHintVisibility = 0;
        float stateHintAlpha = 0f;
        android.graphics.drawable.Drawable stateRightIcon = null;
        int stateRightVisibility = 0;
        boolean stateHintEnabled = false;
        java.lang.String stateTitle = null;
        android.graphics.drawable.Drawable stateLeftIcon = null;
        android.graphics.drawable.Drawable stateToolbarBackground = null;
        java.lang.String stateHintText = null;
        int stateLeftVisibility = 0;
        AccountViewState state = mState;

        // 0x5 joins the state bit and the null bit; after setState the flags are 0x1, and 0x1 &
        // 0x5 is 0x1, so every value is reread.
        if ((dirtyFlags & 0x5L) != 0) {



                if (state != null) {
                    // read state.hintVisibility
                    stateHintVisibility = state.getHintVisibility();
                    // read state.rightIcon
                    stateRightIcon = state.rightIcon;
                    // read state.toolbarBackground
                    stateToolbarBackground = state.toolbarBackground;
                    // read state.hintEnabled
                    stateHintEnabled = state.hintEnabled;
                    // read state.rightVisibility
                    stateRightVisibility = state.getRightVisibility();
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.leftIcon
                    stateLeftIcon = state.leftIcon;
                    // read state.hintText
                    stateHintText = state.getHintText();
                    // read state.leftVisibility
                    stateLeftVisibility = state.getLeftVisibility();
                    // read state.hintAlpha
                    stateHintAlpha = state.getHintAlpha();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.leftButton.setImageDrawable(stateLeftIcon);
            this.leftButton.setVisibility(stateLeftVisibility);
            this.rightButton.setImageDrawable(stateRightIcon);
            this.rightButton.setVisibility(stateRightVisibility);
            this.toolbar.setBackground(stateToolbarBackground);
            // mboundView3 receives the title; searchHint receives the hint text, enabled and
            // clickable state, visibility and alpha.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTitle);
            this.searchHint.setClickable(stateHintEnabled);
            this.searchHint.setEnabled(stateHintEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchHint, stateHintText);
            this.searchHint.setVisibility(stateHintVisibility);
            // View.setAlpha exists only from API 11, so builds below that skip the alpha.
            if(getBuildSdkInt() >= 11) {
                this.searchHint.setAlpha(stateHintAlpha);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and mState is left unchanged.
        if (33 == variableId) {
            setState((AccountViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
