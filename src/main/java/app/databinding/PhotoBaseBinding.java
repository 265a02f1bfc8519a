/*
 * Abstract binding base that keeps the current ProfilePictureFragmentPageViewState; subclasses
 * store it in setPhoto and bind it, and getPhoto returns what was stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profilepicture.ProfilePictureFragmentPageViewState;

public abstract class PhotoBaseBinding extends ViewDataBinding {
    public ProfilePictureFragmentPageViewState mPhoto;

    public PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPhoto(ProfilePictureFragmentPageViewState photo);

    public ProfilePictureFragmentPageViewState getPhoto() {
        return mPhoto;
    }
}
