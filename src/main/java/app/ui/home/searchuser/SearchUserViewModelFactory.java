/*
 * Builds the user search view model from an InstagramRepository that is resolved only when get()
 * runs.
 */
package app.ui.home.searchuser;

import app.repository.instagram.InstagramRepository;
import app.searchuser.SearchUserViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the user search; unscoped, so every get() builds a new one.
 */
public final class SearchUserViewModelFactory implements Factory<SearchUserViewModel> {
    private final Provider<InstagramRepository> instagramRepositoryProvider;

    public SearchUserViewModelFactory(Provider<InstagramRepository> instagramRepositoryProvider) {
        this.instagramRepositoryProvider = instagramRepositoryProvider;
    }

    @Override
    public SearchUserViewModel get() {
        // The provider is asked on every call, so any sharing of the repository comes from its
        // scoping.
        return new SearchUserViewModel(instagramRepositoryProvider.get());
    }
}
