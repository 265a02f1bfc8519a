/*
 * Creates ConfigViewModel objects from a remote config repository and a preference store, looking
 * both up through their providers each time get() runs.
 */
package app.ui.welcome;

import app.repository.remoteconfig.RemoteConfigRepository;
import app.ui.welcome.ads.ConfigViewModel;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the welcome screen; unscoped, so every get() builds a new one.
 */
public final class ConfigViewModelFactory implements Factory<ConfigViewModel> {
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;

    public ConfigViewModelFactory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<PrefsStore> preferencesRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public ConfigViewModel get() {
        // Remote config comes first and prefs second, matching both this factory's constructor and
        // the view model's.
        return new ConfigViewModel(remoteConfigRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
