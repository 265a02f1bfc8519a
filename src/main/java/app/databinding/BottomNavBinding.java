/*
 * Shows or hides the bottom navigation bar according to the current fragment id in a
 * HomeActivityPageViewState. setDestination and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits, picks GONE or VISIBLE, and applies the
 * result to the navigation view held by the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.home.HomeActivityPageViewState;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnonia.followly.R;

public class BottomNavBinding extends NavigationBaseBinding {

    /**
     * Bit 0x1 marks a new destination and 0x2 a full rebind; the constructor body sets it to 0x2
     * so the first pass applies the visibility.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the root RelativeLayout and index 1 the
        // BottomNavigationView, with no id map passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[1]);
        // initialize components
        this.navigationView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0L;
        }
        // batch bind local fields
        HomeActivityPageViewState destination = mDestination;
        // Defaults to VISIBLE, so a null destination, or any fragment id other than the two
        // checked, shows the bar.
        int navigationVisibility = View.VISIBLE;
        long destinationDirtyFlags = dirtyFlags & 0x3L;
        if (destinationDirtyFlags != 0L && destination != null) {
            int destinationCurrentFragmentId = destination.currentFragmentId;
            // the bottom navigation is hidden on the post detail and profile picture screens
            if (destinationCurrentFragmentId == R.id.postDetailFragment
                    || destinationCurrentFragmentId == R.id.profilePictureFragment) {
                navigationVisibility = View.GONE;
            }
        }
        // Visibility is written only when bit 0x1 or 0x2 is set; e.g. after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so it still applies.
        if (destinationDirtyFlags != 0L) {
            navigationView.setVisibility(navigationVisibility);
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
    public void setDestination(HomeActivityPageViewState destination) {
        this.mDestination = destination;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        // Only variable id 9 is accepted, the same id setDestination reports to
        // notifyPropertyChanged; any other id returns false and leaves state alone.
        if (9 == variableId) {
            setDestination((HomeActivityPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
