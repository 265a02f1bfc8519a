/*
 * Base binding for a profile list item that holds one UserListItemViewState, with the setter left
 * to a subclass and the getter returning the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.userlist.viewmodel.UserListItemViewState;

public abstract class ProfileItemBinding extends ViewDataBinding {
    public UserListItemViewState mProfileItem;

    public abstract void setProfileItem(UserListItemViewState userListItemViewState);

    public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public UserListItemViewState getProfileItem() {
        return mProfileItem;
    }
}
