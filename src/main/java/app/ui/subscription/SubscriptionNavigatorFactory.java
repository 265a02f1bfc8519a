/*
 * Builds SubscriptionNavigator objects from three dependency providers. An instance keeps the
 * providers and resolves them on every get(), while the static newInstance serves callers that
 * already hold the dependencies. get() forwards to newInstance, so both paths build the navigator
 * the same way, and a change to the navigator's constructor only has to be made in newInstance.
 */
package app.ui.subscription;

import app.repository.remoteconfig.RemoteConfigRepository;
import app.util.attribution.OrganicChecker;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;

import javax.inject.Provider;

/**
 * Dagger-style factory for SubscriptionNavigator; unscoped, so each get() builds a new navigator.
 */
public final class SubscriptionNavigatorFactory implements Factory<SubscriptionNavigator> {
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;
    private final Provider<OrganicChecker> organicCheckerProvider;

    public SubscriptionNavigatorFactory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
                                        Provider<PrefsStore> preferencesRepositoryProvider,
                                        Provider<OrganicChecker> organicCheckerProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.organicCheckerProvider = organicCheckerProvider;
    }

    @Override
    public SubscriptionNavigator get() {
        // Each provider is asked again on every call, so whether navigators share their
        // dependencies depends on how the providers are scoped, not on this factory.
        return newInstance(remoteConfigRepositoryProvider.get(), preferencesRepositoryProvider.get(), organicCheckerProvider.get());
    }

    /**
     * create() does exactly what the constructor does.
     */
    public static SubscriptionNavigatorFactory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
                                                      Provider<PrefsStore> preferencesRepositoryProvider,
                                                      Provider<OrganicChecker> organicCheckerProvider) {
        return new SubscriptionNavigatorFactory(remoteConfigRepositoryProvider, preferencesRepositoryProvider, organicCheckerProvider);
    }

    /**
     * Arguments reach the constructor in the order they arrive; the parameter named
     * preferencesRepository is the PrefsStore.
     */
    public static SubscriptionNavigator newInstance(RemoteConfigRepository remoteConfigRepository, PrefsStore preferencesRepository,
                                                    OrganicChecker organicChecker) {
        return new SubscriptionNavigator(remoteConfigRepository, preferencesRepository, organicChecker);
    }
}
