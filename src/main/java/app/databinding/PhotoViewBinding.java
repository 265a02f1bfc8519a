/*
 * Loads the picture URL from a ProfilePictureFragmentPageViewState into a PhotoView inside a
 * FrameLayout. setPhoto and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and, when either bit is set, hands the URL to
 * ImageBindings.loadPhoto.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.image.ImageBindings;
import app.profilepicture.ProfilePictureFragmentPageViewState;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewBinding extends PhotoBaseBinding {

    /**
     * Bit 0x1 marks a new photo state and 0x2 a full rebind; the constructor body sets it to 0x2
     * so the first pass loads the image.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout frameLayout;
    public final PhotoView photoView;

    public PhotoViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped, the FrameLayout at 0 and the PhotoView at 1, with no id map
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // initialize components
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.photoView = (PhotoView) bindings[1];
        this.photoView.setTag(null);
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
        ProfilePictureFragmentPageViewState photo = mPhoto;
        String photoPictureUrl = null;
        long photoDirtyFlags = dirtyFlags & 0x3L;
        // A null state still reaches loadPhoto below, but with a null URL.
        if (photoDirtyFlags != 0L && photo != null) {
            photoPictureUrl = photo.pictureUrl;
        }
        if (photoDirtyFlags != 0L) {
            // Runs when either bit is set: after setPhoto the flags are 0x1, and 0x1 & 0x3 = 1, so
            // each setPhoto leads the next pass to call loadPhoto even when the URL is unchanged.
            ImageBindings.loadPhoto(photoView, photoPictureUrl);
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
    public void setPhoto(ProfilePictureFragmentPageViewState photo) {
        this.mPhoto = photo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        // Only variable id 19 is accepted, matching what setPhoto passes to notifyPropertyChanged;
        // other ids return false.
        if (19 == variableId) {
            setPhoto((ProfilePictureFragmentPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
