/*
 * Binds one user list row to a UserListItemViewState kept in the inherited mProfileItem field: a
 * circular profile image, the username, and a full-name subtitle that is hidden when empty.
 * setProfileItem marks bit 0 and requests a rebind; the constructor and invalidateAll set bit 1.
 * executeBindings updates the three content views whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageBindings;
import app.home.userlist.viewmodel.UserListItemViewState;
import app.config.AppUtils;

public class UserRowBinding extends ProfileItemBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usernameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * Pending bits guarded by this binding's lock. The -1 set in the constructor is narrowed to
     * bit 1 before the first rebind.
     */
    public long dirtyFlags;

    public UserRowBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots, in order: root, profile image, username and subtitle, read by fixed index
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        (this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag((Object) null);
        (this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1]).setTag((Object) null);
        (this.usernameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2]).setTag((Object) null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            // Flags are read and zeroed together, so a setter that runs afterwards adds a fresh
            // bit for the next pass.
            this.dirtyFlags = 0L;
        }
        final UserListItemViewState local = this.mProfileItem;
        String username = null;
        String profilePictureUrl = null;
        int subtitleVisibility = 0;
        String subtitle = null;
        final long dirtyFlagsLocal2 = dirtyFlagsLocal & 0x3L;
        if (dirtyFlagsLocal2 != 0L && local != null) {
            // userInfo is dereferenced without a check, so a non-null item needs a non-null
            // userInfo.
            username = local.userInfo.getUsername();
            profilePictureUrl = local.userInfo.getProfilePictureUrl();
            // A missing picture URL becomes "" before it reaches loadCircleImage. With a null item
            // the URL stays null.
            if (profilePictureUrl == null) {
                profilePictureUrl = "";
            }
            // AppUtils.isTrue receives null when fullName is null, and otherwise whether the name
            // has at least one character. For example, a one-character name yields 0 (VISIBLE).
            final String fullName = local.getFullName();
            // The subtitle is hidden when there is no full name
            subtitleVisibility = (AppUtils.isTrue(fullName != null ? fullName.length() > 0 : null) ? 0 : 8);
            subtitle = local.getFullName();
        }
        // Runs even for a null item, which clears both texts and passes a null URL to
        // loadCircleImage.
        if (dirtyFlagsLocal2 != 0L) {
            ImageBindings.loadCircleImage(this.profileImage, profilePictureUrl);
            TextViewBindingAdapter.setText(this.usernameText, username);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setProfileItem(@Nullable final UserListItemViewState profileItem) {
        this.mProfileItem = profileItem;

        synchronized (this) {
            // ORing keeps a pending full rebind.
            this.dirtyFlags |= 0x1L;
        }
        // Id 34 is the id that setVariable routes to this setter.
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, because bit 1 alone passes mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false. A value of another type fails the cast.
        if (34 == variableId) {
            setProfileItem((UserListItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
