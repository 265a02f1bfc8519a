/*
 * Builds the profile view model from an InstagramRepository, a UserCacheRepository and a
 * PrefsStore, each taken from its provider only when get() is called. Arguments are passed by
 * position in that order, matching the ProfileViewModel constructor.
 */
package app.ui.home.profile;

import app.follow.ProfileViewModel;
import app.repository.instagram.InstagramRepository;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;
import e.b.a.r.a.usercache.UserCacheRepository;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the profile screen; unscoped, so every get() builds a new one.
 */
public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    private final Provider<InstagramRepository> instagramRepositoryProvider;
    private final Provider<UserCacheRepository> userCacheRepositoryProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;

    public ProfileViewModelFactory(Provider<InstagramRepository> instagramRepositoryProvider, Provider<UserCacheRepository> userCacheRepositoryProvider, Provider<PrefsStore> preferencesRepositoryProvider) {
        this.instagramRepositoryProvider = instagramRepositoryProvider;
        this.userCacheRepositoryProvider = userCacheRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public ProfileViewModel get() {
        // Each provider is asked again on every call, so sharing between view models depends on
        // how each one is scoped.
        return new ProfileViewModel(instagramRepositoryProvider.get(), userCacheRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
