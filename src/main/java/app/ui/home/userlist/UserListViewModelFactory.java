/*
 * Builds the user list view model from an InstagramRepository that is resolved only when get()
 * runs.
 */
package app.ui.home.userlist;

import app.home.userlist.viewmodel.UserListViewModel;
import app.repository.instagram.InstagramRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the user lists; unscoped, so every get() builds a new one.
 */
public final class UserListViewModelFactory implements Factory<UserListViewModel> {
    private final Provider<InstagramRepository> instagramRepositoryProvider;

    public UserListViewModelFactory(Provider<InstagramRepository> instagramRepositoryProvider) {
        this.instagramRepositoryProvider = instagramRepositoryProvider;
    }

    @Override
    public UserListViewModel get() {
        // The provider is asked on every call, so any sharing of the repository comes from its
        // scoping.
        return new UserListViewModel(instagramRepositoryProvider.get());
    }
}
