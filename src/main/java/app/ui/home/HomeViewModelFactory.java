/*
 * Builds the home dashboard's view model by pulling each of its twelve dependencies from a
 * Provider at the moment get() is called. No dependency is resolved when the factory is
 * constructed, so each provider's own scoping decides whether a dependency is shared or newly
 * made. The arguments in get() are passed by position, so their order must match the HomeViewModel
 * constructor exactly.
 */
package app.ui.home;

import app.galdenor.repository.GaldenorApi;
import app.home.HomeViewModel;
import app.landing.repository.LandingApi;
import app.ralnezo.usecase.RalnezoUseCase;
import app.repository.blocker.BlockerRepository;
import app.repository.instagram.InstagramRepository;
import app.repository.remoteconfig.RemoteConfigRepository;
import app.repository.statistics.UserStatisticsRepository;
import app.ui.subscription.SubscriptionNavigator;
import app.util.attribution.OrganicChecker;
import dagger.internal.Factory;
import e.b.a.r.a.cachedir.CacheConfig;
import e.b.a.r.a.prefs.PrefsStore;
import e.b.a.r.a.usercache.UserCacheRepository;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the home dashboard; unscoped, so every get() builds a new one.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    /**
     * Each field is used only inside get(), so a provider that is not ready yet still lets the
     * factory be built.
     */
    private final Provider<InstagramRepository> instagramRepositoryProvider;
    private final Provider<BlockerRepository> blockerRepositoryProvider;
    private final Provider<UserStatisticsRepository> userStatisticsRepositoryProvider;
    private final Provider<UserCacheRepository> userCacheRepositoryProvider;
    /**
     * Supplies a CacheConfig, whatever the field name suggests; the type is what gets injected.
     */
    private final Provider<CacheConfig> cacheDirectoryRepositoryProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<LandingApi> landingApiRepositoryProvider;
    private final Provider<RalnezoUseCase> paymentUseCaseProvider;
    /**
     * SubscriptionNavigator is injected as a whole, so the navigator's own dependencies are
     * resolved by its own injection, separately from the ones listed here.
     */
    private final Provider<SubscriptionNavigator> subscriptionNavigatorProvider;
    private final Provider<OrganicChecker> organicCheckerProvider;
    private final Provider<GaldenorApi> subscriptionRepositoryProvider;

    public HomeViewModelFactory(Provider<InstagramRepository> instagramRepositoryProvider, Provider<BlockerRepository> blockerRepositoryProvider, Provider<UserStatisticsRepository> userStatisticsRepositoryProvider, Provider<UserCacheRepository> userCacheRepositoryProvider, Provider<CacheConfig> cacheDirectoryRepositoryProvider, Provider<PrefsStore> preferencesRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<LandingApi> landingApiRepositoryProvider, Provider<RalnezoUseCase> paymentUseCaseProvider, Provider<SubscriptionNavigator> subscriptionNavigatorProvider, Provider<OrganicChecker> organicCheckerProvider, Provider<GaldenorApi> subscriptionRepositoryProvider) {
        this.instagramRepositoryProvider = instagramRepositoryProvider;
        this.blockerRepositoryProvider = blockerRepositoryProvider;
        this.userStatisticsRepositoryProvider = userStatisticsRepositoryProvider;
        this.userCacheRepositoryProvider = userCacheRepositoryProvider;
        this.cacheDirectoryRepositoryProvider = cacheDirectoryRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.landingApiRepositoryProvider = landingApiRepositoryProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.subscriptionNavigatorProvider = subscriptionNavigatorProvider;
        this.organicCheckerProvider = organicCheckerProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        // Calls all twelve providers on every get(), in declaration order; a provider that throws
        // stops the build, and no view model is returned.
        return new HomeViewModel(instagramRepositoryProvider.get(), blockerRepositoryProvider.get(), userStatisticsRepositoryProvider.get(), userCacheRepositoryProvider.get(), cacheDirectoryRepositoryProvider.get(), preferencesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), landingApiRepositoryProvider.get(), paymentUseCaseProvider.get(), subscriptionNavigatorProvider.get(), organicCheckerProvider.get(), subscriptionRepositoryProvider.get());
    }
}
