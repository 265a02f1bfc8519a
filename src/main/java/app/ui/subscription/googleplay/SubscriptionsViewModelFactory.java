/*
 * Supplies SubscriptionsViewModel instances. Each of the five providers captured at construction
 * is called once per get(), and the results go straight into a new view model. Nothing is kept
 * between calls.
 */
package app.ui.subscription.googleplay;

import app.landing.repository.LandingApi;
import app.ralnezo.usecase.RalnezoUseCase;
import app.repository.remoteconfig.RemoteConfigRepository;
import app.subscription.billing.SubscriptionsViewModel;
import com.telnonia.followly.App;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;

import javax.inject.Provider;

/**
 * Dagger-style factory for the Google Play paywall's SubscriptionsViewModel; unscoped.
 */
public final class SubscriptionsViewModelFactory implements Factory<SubscriptionsViewModel> {
    private final Provider<App> appProvider;
    private final Provider<LandingApi> landingApiRepositoryProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<RalnezoUseCase> ralnezoUseCaseProvider;

    /**
     * Parameter order matches the fields and the view model constructor: App, LandingApi,
     * PrefsStore, RemoteConfigRepository, RalnezoUseCase.
     */
    public SubscriptionsViewModelFactory(Provider<App> appProvider, Provider<LandingApi> landingApiRepositoryProvider,
                                         Provider<PrefsStore> preferencesRepositoryProvider,
                                         Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
                                         Provider<RalnezoUseCase> ralnezoUseCaseProvider) {
        this.appProvider = appProvider;
        this.landingApiRepositoryProvider = landingApiRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.ralnezoUseCaseProvider = ralnezoUseCaseProvider;
    }

    @Override
    public SubscriptionsViewModel get() {
        // Two calls give two independent view models even when the providers return shared
        // objects, so any state a view model holds stays its own.
        return new SubscriptionsViewModel(appProvider.get(), landingApiRepositoryProvider.get(), preferencesRepositoryProvider.get(),
                remoteConfigRepositoryProvider.get(), ralnezoUseCaseProvider.get());
    }
}
