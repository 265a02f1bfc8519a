/*
 * Builds the user posts view model, which takes no arguments, through one shared factory instance.
 */
package app.ui.home.userposts;

import app.userposts.ui.UserPostsViewModel;
import dagger.internal.Factory;

/**
 * Dagger-style factory for the view model of the user posts grid, which has no dependencies: one shared
 * factory instance.
 */
public final class UserPostsViewModelFactory implements Factory<UserPostsViewModel> {

    @Override
    public UserPostsViewModel get() {
        return new UserPostsViewModel();
    }

    /**
     * The holder class is initialized only on first use of INSTANCE, which gives one factory,
     * created lazily and thread-safely.
     */
    public static final class InstanceHolder {
        public static final UserPostsViewModelFactory INSTANCE = new UserPostsViewModelFactory();
    }
}
