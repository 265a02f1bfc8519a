/*
 * Turns five stored providers into a fresh CreditCardSubscriptionsMultipleViewModel each time
 * get() is called. The factory holds only final provider references, so one instance can serve any
 * number of requests. Whether the dependencies themselves are shared is decided by how each
 * provider is scoped.
 */
package app.ui.subscription.googleplay.multiple;

import app.evtetra.repository.EvteTraApi;
import app.galdenor.repository.GaldenorApi;
import app.repository.remoteconfig.RemoteConfigRepository;
import app.subscription.creditcard.multiple.CreditCardSubscriptionsMultipleViewModel;
import app.util.attribution.OrganicChecker;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;

import javax.inject.Provider;

/**
 * Dagger-style factory for the credit-card package page's view model
 * (CreditCardSubscriptionsMultipleViewModel); unscoped.
 */
public final class SubscriptionsMultipleViewModelFactory implements Factory<CreditCardSubscriptionsMultipleViewModel> {
    /**
     * There is one provider per view model constructor parameter, and get() reads them in the
     * constructor's order.
     */
    private final Provider<PrefsStore> preferencesRepositoryProvider;
    private final Provider<OrganicChecker> organicCheckerProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<EvteTraApi> evteTraApiRepositoryProvider;
    private final Provider<GaldenorApi> galdenorApiRepositoryProvider;

    /**
     * Nothing is resolved here, so a dependency that cannot be built fails on the first get()
     * rather than at construction.
     */
    public SubscriptionsMultipleViewModelFactory(Provider<PrefsStore> preferencesRepositoryProvider, Provider<OrganicChecker> organicCheckerProvider,
                                                 Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
                                                 Provider<EvteTraApi> evteTraApiRepositoryProvider,
                                                 Provider<GaldenorApi> galdenorApiRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.organicCheckerProvider = organicCheckerProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.evteTraApiRepositoryProvider = evteTraApiRepositoryProvider;
        this.galdenorApiRepositoryProvider = galdenorApiRepositoryProvider;
    }

    @Override
    public CreditCardSubscriptionsMultipleViewModel get() {
        // The order PrefsStore, OrganicChecker, RemoteConfigRepository, EvteTraApi, GaldenorApi
        // mirrors the view model constructor, and all five types differ, so reordering them would
        // not compile.
        return new CreditCardSubscriptionsMultipleViewModel(preferencesRepositoryProvider.get(), organicCheckerProvider.get(),
                remoteConfigRepositoryProvider.get(), evteTraApiRepositoryProvider.get(), galdenorApiRepositoryProvider.get());
    }
}
