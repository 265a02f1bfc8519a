/*
 * Creates the credit-card subscriptions view model from five providers: the application, two API
 * clients, the preference store and remote config. The providers are resolved only when get() is
 * called. Nothing is cached, so each call gives a separate view model built from whatever the
 * providers return at that moment.
 */
package app.ui.subscription.creditcard;

import app.galdenor.repository.GaldenorApi;
import app.landing.repository.LandingApi;
import app.repository.remoteconfig.RemoteConfigRepository;
import app.subscription.creditcard.CreditCardSubscriptionsViewModel;
import com.telnonia.followly.App;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;

import javax.inject.Provider;

/**
 * Dagger-style factory for the credit-card paywall's activity view model; unscoped.
 */
public final class CreditCardSubscriptionsViewModelFactory implements Factory<CreditCardSubscriptionsViewModel> {
    private final Provider<App> appProvider;
    private final Provider<GaldenorApi> galdenorApiRepositoryProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;
    private final Provider<LandingApi> landingApiRepositoryProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Providers are only stored here and none is called, so building the factory cannot fail on a
     * dependency that cannot be created; such a failure shows up on the first get().
     */
    public CreditCardSubscriptionsViewModelFactory(Provider<App> appProvider, Provider<GaldenorApi> galdenorApiRepositoryProvider,
                                                   Provider<PrefsStore> preferencesRepositoryProvider,
                                                   Provider<LandingApi> landingApiRepositoryProvider,
                                                   Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.appProvider = appProvider;
        this.galdenorApiRepositoryProvider = galdenorApiRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.landingApiRepositoryProvider = landingApiRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public CreditCardSubscriptionsViewModel get() {
        // Arguments follow the view model constructor's order (App, GaldenorApi, PrefsStore,
        // LandingApi, RemoteConfigRepository), which is also the order of this factory's
        // constructor parameters.
        return new CreditCardSubscriptionsViewModel(appProvider.get(), galdenorApiRepositoryProvider.get(), preferencesRepositoryProvider.get(),
                landingApiRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
    }
}
