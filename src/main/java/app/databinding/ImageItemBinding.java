/*
 * Binds a single image view to a post image item. setItem or setVariable stores the state and sets
 * a dirty bit, and requestRebind schedules executeBindings, which reads item.image.getUrl() and
 * hands it to ImageBindings.loadImage. mDirtyFlags is the state shared between setter and binding
 * pass; outside its initializer it is only touched inside synchronized(this) blocks. A null item
 * or null image leaves the URL null, and null is still passed to the loader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.data.remote.model.response.common.Image;

import app.postdetail.PostImageItemViewState;
import app.image.ImageBindings;

public class ImageItemBinding extends ImageItemBaseBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView0;

    public ImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array; with no id map, index 0 is the root image view,
        // found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Only the null bit is set, so the first pass meets the 0x3 mask even before any
                // item is assigned.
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
    public void setItem(@Nullable PostImageItemViewState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable routes to setItem.
        notifyPropertyChanged(16);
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
            // Flags are copied and cleared in one locked step, so a setItem that lands during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        Image itemImage = null;
        PostImageItemViewState item = mItem;

        // Mask 0x3 covers both the item bit and the null bit; after setItem alone the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so the URL is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }


                if (itemImage != null) {
                    // read item.image.getUrl()
                    itemImageUrl = itemImage.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadImage(this.mboundView0, itemImageUrl);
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
        if (16 == variableId) {
            setItem((PostImageItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
