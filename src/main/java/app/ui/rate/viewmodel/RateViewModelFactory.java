/*
 * Builds the rating prompt's view model from a PrefsStore that is resolved only when get() is
 * called.
 */
package app.ui.rate.viewmodel;

import app.rate.viewmodel.RateViewModel;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the rating prompt; unscoped, so every get() builds a new one.
 */
public final class RateViewModelFactory implements Factory<RateViewModel> {
    private final Provider<PrefsStore> preferencesRepositoryProvider;

    public RateViewModelFactory(Provider<PrefsStore> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public RateViewModel get() {
        // The provider is asked each time, so sharing of the preference store comes from its
        // scoping.
        return new RateViewModel(preferencesRepositoryProvider.get());
    }
}
