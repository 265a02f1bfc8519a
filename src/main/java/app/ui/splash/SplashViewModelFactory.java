/*
 * Builds the splash screen's view model from the App instance, a PrefsStore and an AresRepository,
 * each resolved from its provider when get() is called. They are passed by position in that order,
 * matching the SplashViewModel constructor.
 */
package app.ui.splash;

import app.repository.ares.AresRepository;
import app.splash.SplashViewModel;
import com.telnonia.followly.App;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the splash screen; unscoped, so every get() builds a new one.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    /**
     * Supplies the application object itself, which the view model receives directly rather than
     * through the Android view model machinery.
     */
    private final Provider<App> appProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;
    private final Provider<AresRepository> aresRepositoryProvider;

    public SplashViewModelFactory(Provider<App> appProvider, Provider<PrefsStore> preferencesRepositoryProvider, Provider<AresRepository> aresRepositoryProvider) {
        this.appProvider = appProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.aresRepositoryProvider = aresRepositoryProvider;
    }

    @Override
    public SplashViewModel get() {
        // All three providers are asked on every call, so any sharing comes from their scoping.
        return new SplashViewModel(appProvider.get(), preferencesRepositoryProvider.get(), aresRepositoryProvider.get());
    }
}
