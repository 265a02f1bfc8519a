/*
 * Binds the settings screen's toolbar to an AccountViewState and also accepts a page state. Each
 * setter stores its variable, sets its own dirty bit and schedules executeBindings. The pass
 * copies ten values from the account state into the buttons, the toolbar, the title text and
 * titleView; it reads nothing from the page state. The constructor resolves seven views and sets
 * null bit 0x4 so defaults are written first, and the flags change only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.R;

import app.feature.toolbar.AccountViewState;
import app.settings.SettingsFragmentPageViewState;

public class SettingsBinding extends SettingsBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the item list lacks a binding tag, so it is found by id and placed at index 6.
        sViewsWithIds.put(R.id.recyclerViewSettingsItems, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: tagged views at 0 to 5 and the RecyclerView at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Null bit 0x4 alone triggers the first full pass; bits 0x1 and 0x2 belong to the
                // two variables.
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
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPageViewState(@Nullable SettingsFragmentPageViewState PageViewState) {
        this.mPageViewState = PageViewState;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask checked in executeBindings, so a pass caused only
            // by this setter clears the flags without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a setter running during the pass leaves its bit
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null-state defaults: visible buttons and title view, alpha 0, disabled, with null text
        // and drawables.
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

        // Worked case: setState then setPageViewState gives flags 0x3; 0x3 & 0x5 is 0x1, so the
        // account values are reread.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTitle);
            // titleView receives the state's hint fields (enabled, text, visibility, alpha), while
            // mboundView3 gets the title string.
            this.titleView.setClickable(stateHintEnabled);
            this.titleView.setEnabled(stateHintEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateHintText);
            this.titleView.setVisibility(stateHintVisibility);
            // setAlpha is called only on API 11 and above, where View provides it.
            if(getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(stateHintAlpha);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): pageViewState
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Resetting to the null bit alone still meets the 0x5 mask and rewrites every view from
        // the current state.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the two accepted ids to their setters; any other id returns false, with neither
        // field changed.
        if (33 == variableId) {
            setState((AccountViewState) variable);
        } else if (22 == variableId) {
            setPageViewState((SettingsFragmentPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
