/*
 * Fills a repost card from a RepostResponseItemViewState. setItem or setVariable stores the item
 * and sets dirty bit 0x1, and the scheduled executeBindings reads the image, profile image,
 * description and profile name from item.repostResponse. The two URLs go to
 * ImageBindings.loadImage and loadCircleImage, and the two strings go to text views. The
 * constructor resolves five tagged views and sets null bit 0x2 so the first pass runs with null
 * values; the flags change only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import repost.list.RepostResponseItemViewState;
import app.image.ImageBindings;

public class UserCardBinding extends UserCardBaseBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public UserCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no id map: index 4 becomes descriptionView in the base class, and 0 to 3
        // are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Against the 0x3 mask, this null bit makes the first pass send null to all four
                // view bindings even before any item is set.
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
    public void setItem(@Nullable RepostResponseItemViewState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable routes to setItem.
        notifyPropertyChanged(21);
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
        // All four values default to null, so a null item sends null to both image loaders and
        // both text views.
        java.lang.String itemRepostResponseGetProfileName = null;
        RepostResponseItemViewState item = mItem;
        java.lang.String itemRepostResponseGetProfileImage = null;
        java.lang.String itemRepostResponseGetImage = null;
        java.lang.String itemRepostResponseGetDescription = null;

        // Example: setItem(x) gives flags 0x1, and 0x1 & 0x3 is nonzero, so all four strings are
        // reread from x.repostResponse.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.repostResponse.image
                    itemRepostResponseGetImage = item.repostResponse.getImage();
                    // read item.repostResponse.profileImage
                    itemRepostResponseGetProfileImage = item.repostResponse.getProfileImage();
                    // read item.repostResponse.description
                    itemRepostResponseGetDescription = item.repostResponse.getDescription();
                    // read item.repostResponse.profileName
                    itemRepostResponseGetProfileName = item.repostResponse.getProfileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadImage(this.mboundView1, itemRepostResponseGetImage);
            // The profile image goes to the CircleImageView through the circle loader; the main
            // image goes to the plain image view.
            ImageBindings.loadCircleImage(this.mboundView2, itemRepostResponseGetProfileImage);
            // TextViewBindingAdapter.setText skips the update when the text content is unchanged,
            // which avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRepostResponseGetProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemRepostResponseGetDescription);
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
            // Resetting to the null bit alone forces a full pass from the current mItem.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and mItem stays as it was.
        if (21 == variableId) {
            setItem((RepostResponseItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
