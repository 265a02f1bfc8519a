/*
 * Builds the profile picture view model, which takes no arguments, through one shared factory
 * instance.
 */
package app.ui.home.profilepicture;

import app.profilepicture.ProfilePictureViewModel;
import dagger.internal.Factory;

/**
 * Dagger-style factory for the view model of the profile picture screen, which has no dependencies: one shared
 * factory instance.
 */
public final class ProfilePictureViewModelFactory implements Factory<ProfilePictureViewModel> {

    @Override
    public ProfilePictureViewModel get() {
        return new ProfilePictureViewModel();
    }

    /**
     * The holder class is initialized on first access to INSTANCE, so the factory is created
     * lazily and only once.
     */
    public static final class InstanceHolder {
        public static final ProfilePictureViewModelFactory INSTANCE = new ProfilePictureViewModelFactory();
    }
}
