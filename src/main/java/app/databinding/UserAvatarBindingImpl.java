/*
 * Binds a story page's owner avatar and user name from a StoryItemPageViewState. setItem or
 * setVariable stores the item, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the lock and pushes the owner's picture address and name into the two
 * views. The constructor and invalidateAll set the rebind-all bit, so the first pass writes both
 * views even before an item arrives. The story image view is only looked up and handed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnonia.followly.R;
import com.telnonia.followly.data.remote.model.response.user.UserInfo;

import app.image.ImageBindings;
import app.ui.story.StoryItemPageViewState;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Image story page: the story image is loaded by the fragment, the binding shows the story owner's
 * picture and user name over it.
 */
public class UserAvatarBindingImpl extends ImageItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout's story image view to slot 3 of the bindings array, the one slot not taken
     * by the tagged root, avatar and name views.
     */
    @Nullable
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.imageViewStory, 3);
    }

    public final RelativeLayout rootLayout;
    public final CircleImageView profileImage;
    public final AppCompatTextView usernameText;

    // bit 0: item changed, bit 1: rebind everything
    public long dirtyFlags = -1;

    public UserAvatarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array mapBindings fills: slots 0 to 2 hold the tagged views and
        // slot 3 holds imageViewStory.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIds));
    }

    private UserAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag was needed only so mapBindings could find the view, so it is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.profileImage = (CircleImageView) bindings[1];
        this.profileImage.setTag(null);
        this.usernameText = (AppCompatTextView) bindings[2];
        this.usernameText.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Replaces the -1 start value with the rebind-all bit, so the first executeBindings
            // updates both views even with no item set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable StoryItemPageViewState item) {

        this.item = item;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // binding id of the item variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass gets a local field count of 0,
        // so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setItem racing with this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryItemPageViewState itemStoryItemPageViewState = this.item;

        String imageUrl = null;
        String username = null;
        // Both bits fall inside 0x3, so a new item and a full rebind take the same path. With a
        // null item both values stay null and are passed on as null, not as empty strings.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemStoryItemPageViewState != null) {
                    // read item.user.profilePictureUrl, empty when missing
                    UserInfo pictureOwner = itemStoryItemPageViewState.user;
                    if (pictureOwner != null) {
                        imageUrl = pictureOwner.getProfilePictureUrl();
                    }
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    // read item.user.username, empty when missing
                    UserInfo nameOwner = itemStoryItemPageViewState.user;
                    if (nameOwner != null) {
                        username = nameOwner.getUsername();
                    }
                    if (username == null) {
                        username = "";
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadCircleImage(this.profileImage, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, username);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits; since 0x2 falls under the same 0x3 mask as 0x1,
            // the next pass still rewrites everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the item variable's id. Any other id returns false so the caller knows this layout
        // has no such variable, and a value that is not a StoryItemPageViewState fails the cast.
        if (16 == variableId) {
            setItem((StoryItemPageViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
