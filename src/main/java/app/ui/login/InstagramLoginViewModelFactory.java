/*
 * Builds the Instagram login view model from a PrefsStore taken from its provider at each get().
 */
package app.ui.login;

import app.instagram.login.InstagramLoginViewModel;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the Instagram login; unscoped, so every get() builds a new one.
 */
public final class InstagramLoginViewModelFactory implements Factory<InstagramLoginViewModel> {
    private final Provider<PrefsStore> preferencesRepositoryProvider;

    public InstagramLoginViewModelFactory(Provider<PrefsStore> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public InstagramLoginViewModel get() {
        // Resolved on every call, so whether logins share preferences storage depends on how
        // PrefsStore is scoped.
        return new InstagramLoginViewModel(preferencesRepositoryProvider.get());
    }
}
