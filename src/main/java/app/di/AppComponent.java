/*
 * Builds and holds the app's dependency graph with Dagger's Provider, DoubleCheck and
 * AndroidInjector types. The constructor turns AppModule and NetworkModule into chains of
 * providers: one chain per backend (OkHttpClient, Retrofit, API service, repository), plus the
 * database, the preferences store and the cache directory. Most of these are wrapped in
 * DoubleCheck, so each object is built once on its first get() and then shared. View model
 * providers are gathered into a class-keyed map behind one shared ViewModelFactory. Injection
 * starts with inject(App), which gives the app a DispatchingAndroidInjector keyed by activity and
 * fragment class; the per-screen AndroidInjector classes below then fill each screen with that
 * factory, repositories and module-built adapters. Fields must be assigned in dependency order,
 * because each factory receives the provider objects already stored when it is constructed.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import e.b.a.r.a.cachedir.CacheConfig;
import e.b.a.r.a.prefs.PrefsStore;
import e.b.a.r.a.repost.RepostRepository;
import app.repository.statistics.UserStatisticsRepository;
import e.b.a.r.a.usercache.UserCacheRepository;
import app.landing.repository.LandingApi;
import app.repository.blocker.BlockerRepository;
import app.evtetra.repository.EvteTraApi;
import app.repository.remoteconfig.RemoteConfigRepository;
import app.repository.instagram.InstagramRepository;
import app.ralnezo.repository.RalnezoApi;
import app.repository.ares.AresRepository;
import app.galdenor.repository.GaldenorApi;
import app.ralnezo.usecase.RalnezoUseCase;
import app.network.landing.FollowlyApi;
import app.network.BlockerApi;
import app.network.AuthHeaderInterceptor;
import app.network.evtetra.VerifyApi;
import app.network.auth.InstagramApi;
import app.network.auth.LoginRedirectAuthenticator;
import app.network.auth.SessionCookieInterceptor;
import app.network.ralnezo.RalnezoApiService;
import app.network.ralnezo.ApiKeyInterceptor;
import app.ares.api.AresApi;
import app.network.galdenor.GaldenorApiService;
import app.network.galdenor.GaldenorHeaderInterceptor;
import app.repost.remote.RepostApi;
import app.repost.remote.StatisticsDao;
import app.home.HomeViewModel;
import app.ui.home.HomeViewModelFactory;
import app.home.navigation.HomeModule;
import app.profile.story.StoryAdapter;
import app.home.insights.ContextHolder;
import app.home.insights.InsightsAdapter;
import app.home.insights.InsightsModule;
import app.postdetail.PostDetailViewModel;
import app.ui.home.postdetail.PostDetailViewModelFactory;
import app.postdetail.likers.CommentsAdapter;
import app.postdetail.likers.LikersAndCommentsViewModel;
import app.ui.home.postdetail.likers.LikersAndCommentsViewModelFactory;
import app.postdetail.likers.LikersCommentsDialog;
import app.postdetail.likers.AdaptersModule;
import app.follow.ProfileModule;
import app.follow.ProfileViewModel;
import app.ui.home.profile.ProfileViewModelFactory;
import app.profilepicture.ProfilePictureViewModel;
import app.ui.home.profilepicture.ProfilePictureViewModelFactory;
import app.searchuser.SearchUserAdapter;
import app.searchuser.SearchUserModule;
import app.searchuser.SearchUserViewModel;
import app.ui.home.searchuser.SearchUserViewModelFactory;
import app.settings.SettingsAdapter;
import app.settings.SettingsModule;
import app.home.statistics.StatisticsAdapter;
import app.home.statistics.StatisticsModule;
import app.home.statistics.StatisticsViewModel;
import app.ui.home.statistics.StatisticsViewModelFactory;
import app.home.userlist.viewmodel.UserListAdapter;
import app.home.userlist.viewmodel.UserListModule;
import app.home.userlist.viewmodel.UserListViewModel;
import app.ui.home.userlist.UserListViewModelFactory;
import app.userposts.ui.UserPostsAdapter;
import app.userposts.ui.UserPostsModule;
import app.userposts.ui.UserPostsViewModel;
import app.ui.home.userposts.UserPostsViewModelFactory;
import app.instagram.login.InstagramLoginViewModel;
import app.ui.login.InstagramLoginViewModelFactory;
import app.feature.ratingdialog.RatingDialogFragment;
import app.rate.viewmodel.RateViewModel;
import app.ui.rate.viewmodel.RateViewModelFactory;
import app.rate.viewmodel.RatingDrawableViewModel;
import app.ui.rate.viewmodel.RatingDrawableViewModelFactory;
import repost.list.RepostAdapter;
import repost.list.RepostModule;
import repost.list.RepostViewModel;
import app.ui.repost.RepostViewModelFactory;
import app.splash.SplashViewModel;
import app.ui.splash.SplashViewModelFactory;
import app.ui.story.StoryImageFragment;
import app.ui.story.StoryVideoFragment;
import app.ui.story.StoryViewModel;
import app.ui.story.StoryViewModelFactory;
import app.ui.subscription.SubscriptionNavigator;
import app.ui.subscription.SubscriptionNavigatorFactory;
import app.subscription.creditcard.CreditCardSubscriptionsViewModel;
import app.ui.subscription.creditcard.CreditCardSubscriptionsViewModelFactory;
import app.subscription.banner.SubscriptionsSingleFragment;
import app.subscription.paywall.SubscriptionsMultipleFragment;
import app.subscription.billing.SubscriptionsViewModel;
import app.ui.subscription.googleplay.SubscriptionsViewModelFactory;
import app.subscription.creditcard.multiple.CreditCardSubscriptionsMultipleViewModel;
import app.ui.subscription.googleplay.multiple.SubscriptionsMultipleViewModelFactory;
import app.subscription.creditcard.paymentform.PaymentFormViewModel;
import app.ui.subscription.googleplay.single.SubscriptionsSingleViewModelFactory;
import app.ui.welcome.ads.ConfigViewModel;
import app.ui.welcome.ConfigViewModelFactory;
import app.util.attribution.OrganicChecker;
import app.util.attribution.OrganicCheckerFactory;

import com.telnonia.followly.App;
import com.telnonia.followly.db.AppDatabase;
import com.telnonia.followly.ui.home.HomeActivity;
import com.telnonia.followly.ui.home.home.HomeFragment;
import com.telnonia.followly.ui.home.insights.InsightsFragment;
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment;
import com.telnonia.followly.ui.home.profile.ProfileFragment;
import com.telnonia.followly.ui.home.profilepicture.ProfilePictureFragment;
import com.telnonia.followly.ui.home.searchuser.SearchUserFragment;
import com.telnonia.followly.ui.home.settings.SettingsFragment;
import com.telnonia.followly.ui.home.statistics.StatisticsFragment;
import com.telnonia.followly.ui.home.userlist.UserListFragment;
import com.telnonia.followly.ui.home.userposts.UserPostsFragment;
import com.telnonia.followly.ui.login.LoginActivity;
import com.telnonia.followly.ui.repost.RepostFragment;
import com.telnonia.followly.ui.splash.SplashActivity;
import com.telnonia.followly.ui.story.StoryActivity;
import com.telnonia.followly.ui.subscription.creditcard.CreditCardSubscriptionsActivity;
import com.telnonia.followly.ui.subscription.creditcard.multiple.CreditCardSubscriptionsMultipleFragment;
import com.telnonia.followly.ui.subscription.creditcard.paymentform.CreditCardSubscriptionsPaymentFormFragment;
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity;
import com.telnonia.followly.ui.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import retrofit2.Retrofit;

public final class AppComponent implements AndroidInjector {
    /**
     * These twenty-six field initializers run before the constructor body, and each builds a
     * provider object holding this component. dispatchingAndroidInjector() files each one under a
     * single activity, fragment or dialog class key, so a field's name matches its key rather than
     * the class of the provider it holds.
     */
    public Provider<Object> splashActivityInjectorFactoryProvider = new SplashActivityInjectorFactoryProvider(this);
    public Provider<Object> welcomeActivityInjectorFactoryProvider = new OnboardingActivityFactoryProvider(this);
    public Provider<Object> loginActivityInjectorFactoryProvider = new LoginActivityFactoryProvider(this);
    public Provider<Object> homeActivityInjectorFactoryProvider = new MainActivityFactoryProvider(this);
    public Provider<Object> storyActivityInjectorFactoryProvider = new VerificationActivityFactoryProvider(this);
    public Provider<Object> subscriptionsActivityInjectorFactoryProvider = new SubscriptionActivityFactoryProvider(this);
    public Provider<Object> creditCardSubscriptionsActivityInjectorFactoryProvider = new WebViewActivityFactoryProvider(this);
    public Provider<Object> homeFragmentInjectorFactoryProvider = new HomeFragmentFactoryProvider(this);
    public Provider<Object> insightsFragmentInjectorFactoryProvider = new BlockerFragmentFactoryProvider(this);
    public Provider<Object> settingsFragmentInjectorFactoryProvider = new SettingsFragmentFactoryProvider(this);
    /**
     * The seven fields above are keyed to activity classes; this field and the rest down to
     * rateDialogFragmentInjectorFactoryProvider are keyed to fragment and dialog classes.
     */
    public Provider<Object> storyImageFragmentInjectorFactoryProvider = new InnerFactoryA(this);
    public Provider<Object> storyVideoFragmentInjectorFactoryProvider = new InnerFactoryB(this);
    public Provider<Object> userListFragmentInjectorFactoryProvider = new FollowersFragmentFactoryProvider(this);
    public Provider<Object> userPostsFragmentInjectorFactoryProvider = new InnerFactoryC(this);
    public Provider<Object> postDetailFragmentInjectorFactoryProvider = new InnerFactoryD(this);
    public Provider<Object> likersCommentsDialogInjectorFactoryProvider = new InnerFactoryE(this);
    public Provider<Object> profileFragmentInjectorFactoryProvider = new ProfileFragmentFactoryProvider(this);
    public Provider<Object> profilePictureFragmentInjectorFactoryProvider = new InnerFactoryF(this);
    public Provider<Object> statisticsFragmentInjectorFactoryProvider = new StatisticsFragmentFactoryProvider(this);
    public Provider<Object> searchUserFragmentInjectorFactoryProvider = new InnerFactoryG(this);
    public Provider<Object> subscriptionsSingleFragmentInjectorFactoryProvider = new InnerFactoryH(this);
    public Provider<Object> subscriptionsMultipleFragmentInjectorFactoryProvider = new InnerFactoryI(this);
    public Provider<Object> creditCardSubscriptionsMultipleFragmentInjectorFactoryProvider = new InnerFactoryJ(this);
    public Provider<Object> creditCardSubscriptionsPaymentFormFragmentInjectorFactoryProvider = new InnerFactoryK(this);
    public Provider<Object> repostFragmentInjectorFactoryProvider = new InnerFactoryL(this);
    public Provider<Object> rateDialogFragmentInjectorFactoryProvider = new InnerFactoryM(this);
    /**
     * Set once in the constructor through InstanceFactory, so every get() returns the App passed
     * in. The preferences, database, cache directory and context factories read it, as do the
     * inspector, the session interceptor and the redirect authenticator.
     */
    public Provider<App> appProvider;
    /**
     * A single inspector interceptor instance serves all seven OkHttpClient providers in this
     * class, because each client factory is given this same DoubleCheck provider.
     */
    public Provider<ChuckInterceptor> httpInspectorProvider;
    public Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    /**
     * The account client is the first of seven separately built OkHttpClient providers. Each
     * client feeds its own Retrofit provider, and every Retrofit provider shares jsonProvider, so
     * one Gson instance serves all backends.
     */
    public Provider<OkHttpClient> accountOkHttpClientProvider;
    public Provider<Gson> jsonProvider;
    public Provider<Retrofit> accountRetrofitProvider;
    public Provider<FollowlyApi> accountApiProvider;
    /**
     * Holds a LandingApi built from accountApiProvider. HomeViewModel, both
     * CreditCardSubscriptionsViewModel and SubscriptionsViewModel, RepostViewModel and App itself
     * receive this same cached instance.
     */
    public Provider<LandingApi> accountRepositoryProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * A PrefsStore built over the single SharedPreferences instance. Half of the view model
     * factories read it, as do the session interceptor, the redirect authenticator, the
     * subscription navigator and every activity injector.
     */
    public Provider<PrefsStore> preferencesRepositoryProvider;
    /**
     * This view model provider and the others are not wrapped in DoubleCheck, so the component
     * keeps no instance of its own; what each get() returns is left to the factory class.
     */
    public Provider<RateViewModel> rateViewModelProvider;
    public Provider<OkHttpClient> startupOkHttpClientProvider;
    public Provider<Retrofit> startupRetrofitProvider;
    public Provider<AresApi> startupApiProvider;
    public Provider<AresRepository> startupRepositoryProvider;
    public Provider<SplashViewModel> splashViewModelProvider;
    public Provider<ConfigViewModel> configViewModelProvider;
    public Provider<InstagramLoginViewModel> instagramLoginViewModelProvider;
    /**
     * The session cookie interceptor and the login redirect authenticator feed only the Instagram
     * OkHttpClient, and both read the App and the preferences store.
     */
    public Provider<SessionCookieInterceptor> sessionCookieInterceptorProvider;
    public Provider<LoginRedirectAuthenticator> loginRedirectAuthenticatorProvider;
    public Provider<OkHttpClient> instagramOkHttpClientProvider;
    public Provider<Retrofit> instagramRetrofitProvider;
    public Provider<InstagramApi> instagramApiProvider;
    public Provider<InstagramRepository> instagramRepositoryProvider;
    /**
     * Used only by the blocker client; its factory takes nothing but the network module.
     */
    public Provider<AuthHeaderInterceptor> blockerInterceptorProvider;
    public Provider<OkHttpClient> blockerOkHttpClientProvider;
    public Provider<Retrofit> blockerRetrofitProvider;
    public Provider<BlockerApi> blockerApiProvider;
    public Provider<BlockerRepository> blockerRepositoryProvider;
    /**
     * One database instance, shared by the statistics DAO and the repost DAO, since both are built
     * over this same DoubleCheck provider.
     */
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<StatisticsDao> statisticsDaoProvider;
    public Provider<UserStatisticsRepository> userStatisticsRepositoryProvider;
    /**
     * A cache directory path string derived from the App; userCacheRepositoryProvider and
     * cacheDirectoryRepositoryProvider both read this one cached value.
     */
    public Provider<String> cacheDirectoryProvider;
    public Provider<UserCacheRepository> userCacheRepositoryProvider;
    public Provider<CacheConfig> cacheDirectoryRepositoryProvider;
    /**
     * Used only by the payment client. The payment chain ends in paymentUseCaseProvider, which
     * HomeViewModel and SubscriptionsViewModel receive.
     */
    public Provider<ApiKeyInterceptor> paymentInterceptorProvider;
    public Provider<OkHttpClient> paymentOkHttpClientProvider;
    public Provider<Retrofit> paymentRetrofitProvider;
    public Provider<RalnezoApiService> paymentApiProvider;
    public Provider<RalnezoApi> paymentRepositoryProvider;
    public Provider<RalnezoUseCase> paymentUseCaseProvider;
    /**
     * Passed to HomeViewModelFactory. The activity injectors do not read this provider; they call
     * newSubscriptionNavigator() directly.
     */
    public Provider<SubscriptionNavigator> subscriptionNavigatorProvider;
    /**
     * First link of the subscription chain: interceptor, client, Retrofit, API service, then the
     * GaldenorApi repository. That repository reaches HomeViewModel,
     * CreditCardSubscriptionsViewModel and CreditCardSubscriptionsMultipleViewModel.
     */
    public Provider<GaldenorHeaderInterceptor> subscriptionInterceptorProvider;
    public Provider<OkHttpClient> subscriptionOkHttpClientProvider;
    public Provider<Retrofit> subscriptionRetrofitProvider;
    public Provider<GaldenorApiService> subscriptionApiProvider;
    public Provider<GaldenorApi> subscriptionRepositoryProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<StoryViewModel> storyViewModelProvider;
    public Provider<UserListViewModel> userListViewModelProvider;
    public Provider<PostDetailViewModel> postDetailViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<StatisticsViewModel> statisticsViewModelProvider;
    public Provider<SearchUserViewModel> searchUserViewModelProvider;
    public Provider<CreditCardSubscriptionsViewModel> creditCardSubscriptionsViewModelProvider;
    public Provider<SubscriptionsViewModel> subscriptionsViewModelProvider;
    /**
     * First link of the checkout chain. Its EvteTraApi repository is read only by the
     * CreditCardSubscriptionsMultipleViewModel provider.
     */
    public Provider<OkHttpClient> checkoutOkHttpClientProvider;
    public Provider<Retrofit> checkoutRetrofitProvider;
    public Provider<VerifyApi> checkoutApiProvider;
    public Provider<EvteTraApi> checkoutRepositoryProvider;
    public Provider<CreditCardSubscriptionsMultipleViewModel> subscriptionsMultipleViewModelProvider;
    /**
     * The repost DAO comes from the shared database and is wrapped by the repost local repository.
     */
    public Provider<RepostApi> repostDaoProvider;
    public Provider<RepostRepository> repostLocalRepositoryProvider;
    public Provider<RepostViewModel> repostViewModelProvider;
    /**
     * An immutable map from view model class to provider, filled once near the end of the
     * constructor.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * One ViewModelFactory for the whole app; every activity, fragment and dialog injector in this
     * class receives the same instance from it.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * The application context provider; only the insights fragment injector reads it.
     */
    public Provider<Context> contextProvider;

    /**
     * Wires every provider in dependency order. DoubleCheck does not call its delegate until the
     * first get(), so the wrapped clients, databases and repositories are built on demand rather
     * than here.
     */
    public AppComponent(AppModule appModule, NetworkModule networkModule, App app, SplashActivityInjectorFactoryProvider unused) {
        // Fails at once with a NullPointerException carrying "instance cannot be null", before any
        // provider is wired around a null App.
        Preconditions.checkNotNull(app, "instance cannot be null");
        // InstanceFactory returns this exact App from every get(). It must be set first, because
        // several factories below take appProvider at construction.
        this.appProvider = InstanceFactory.create(app);
        // Assigned before any client, because all seven client factories below take this provider;
        // a later assignment would hand them null.
        this.httpInspectorProvider = DoubleCheck.provider(new AppInstanceFactory(networkModule, this.appProvider));
        // The remote config repository comes from AppModule alone. It must precede the account and
        // blocker clients, several view models and the subscription navigator, all of which take
        // it.
        this.remoteConfigRepositoryProvider = DoubleCheck.provider(new ConfigFactoryH(appModule));
        // The account chain in order: the LandingApi depends on the account API, which depends on
        // account Retrofit, which depends on this client and on Gson; the client in turn takes the
        // inspector and remote config. Each link is built once and cached.
        this.accountOkHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactoryL(networkModule, this.httpInspectorProvider, this.remoteConfigRepositoryProvider));
        // A single Gson instance, shared by all seven Retrofit providers.
        this.jsonProvider = DoubleCheck.provider(new GsonFactory(appModule));
        this.accountRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(networkModule, this.accountOkHttpClientProvider, this.jsonProvider));
        this.accountApiProvider = DoubleCheck.provider(new ApiFactoryK(networkModule, this.accountRetrofitProvider));
        // The last link of the account chain. Both this provider and accountApiProvider are
        // cached, so every consumer sees one LandingApi.
        this.accountRepositoryProvider = DoubleCheck.provider(new ServiceFactoryJ(networkModule, this.accountApiProvider));
        // The SharedPreferences come from the App, and the PrefsStore on the next line wraps them.
        // The store must exist before any view model, interceptor or navigator that takes
        // preferencesRepositoryProvider.
        this.sharedPreferencesProvider = DoubleCheck.provider(new PreferencesFactory(appModule, this.appProvider));
        this.preferencesRepositoryProvider = DoubleCheck.provider(new SharedPreferencesFactory(appModule, this.sharedPreferencesProvider));
        // Not wrapped in DoubleCheck, so the component stores no view model here; each get() goes
        // straight to the factory together with the cached preferences store.
        this.rateViewModelProvider = new RateViewModelFactory(this.preferencesRepositoryProvider);
        // Unlike the account client, the startup client takes only the inspector.
        this.startupOkHttpClientProvider = DoubleCheck.provider(new ChuckClientFactory(networkModule, this.httpInspectorProvider));
        this.startupRetrofitProvider = DoubleCheck.provider(new AbdasRetrofitFactory(networkModule, this.startupOkHttpClientProvider, this.jsonProvider));
        this.startupApiProvider = DoubleCheck.provider(new AresApiServiceFactory(networkModule, this.startupRetrofitProvider));
        // AresRepository ends the startup chain, and only the splash view model provider reads it.
        this.startupRepositoryProvider = DoubleCheck.provider(new AresRepositoryFactory(networkModule, this.startupApiProvider));
        // Splash depends on the App, the preferences store and the startup repository, all
        // assigned above; moving this line earlier would hand the factory null providers.
        this.splashViewModelProvider = new SplashViewModelFactory(this.appProvider, this.preferencesRepositoryProvider, this.startupRepositoryProvider);
        // The config view model reads remote config and the preferences store.
        this.configViewModelProvider = new ConfigViewModelFactory(this.remoteConfigRepositoryProvider, this.preferencesRepositoryProvider);
        // The Instagram login view model takes only the preferences store.
        this.instagramLoginViewModelProvider = new InstagramLoginViewModelFactory(this.preferencesRepositoryProvider);
        // The cookie interceptor and the redirect authenticator on the next line both read the App
        // and the preferences store, and both must exist before the Instagram client that combines
        // them.
        this.sessionCookieInterceptorProvider = DoubleCheck.provider(new LocalDataSourceFactory(networkModule, this.appProvider, this.preferencesRepositoryProvider));
        this.loginRedirectAuthenticatorProvider = DoubleCheck.provider(new RepositoryFactoryG(networkModule, this.appProvider, this.preferencesRepositoryProvider));
        // Of the seven clients, only the Instagram client is given the login redirect
        // authenticator, alongside the cookie interceptor and the inspector.
        this.instagramOkHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactoryH(networkModule, this.sessionCookieInterceptorProvider, this.loginRedirectAuthenticatorProvider, this.httpInspectorProvider));
        this.instagramRetrofitProvider = DoubleCheck.provider(new RetrofitFactoryI(networkModule, this.instagramOkHttpClientProvider, this.jsonProvider));
        this.instagramApiProvider = DoubleCheck.provider(new ApiServiceFactory(networkModule, this.instagramRetrofitProvider));
        // InstagramRepository reaches six view models: home, story, user list, post detail,
        // profile and search user.
        this.instagramRepositoryProvider = DoubleCheck.provider(new RepositoryFactoryE(networkModule, this.instagramApiProvider));
        this.blockerInterceptorProvider = DoubleCheck.provider(new BlockerInterceptorFactory(networkModule));
        // The blocker client takes the inspector, remote config and the blocker interceptor. The
        // resulting BlockerRepository is read only by HomeViewModel.
        this.blockerOkHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactoryA(networkModule, this.httpInspectorProvider, this.remoteConfigRepositoryProvider, this.blockerInterceptorProvider));
        this.blockerRetrofitProvider = DoubleCheck.provider(new RetrofitFactoryB(networkModule, this.blockerOkHttpClientProvider, this.jsonProvider));
        this.blockerApiProvider = DoubleCheck.provider(new BlockerApiServiceFactory(networkModule, this.blockerRetrofitProvider));
        this.blockerRepositoryProvider = DoubleCheck.provider(new BlockerRepositoryFactory(networkModule, this.blockerApiProvider));
        // The database is built from the App. The statistics DAO here and the repost DAO later
        // both take this provider and so share one database.
        this.appDatabaseProvider = DoubleCheck.provider(new DatabaseFactory(appModule, this.appProvider));
        this.statisticsDaoProvider = DoubleCheck.provider(new CacheDaoFactory(appModule, this.appDatabaseProvider));
        // UserStatisticsRepository feeds the home and statistics view models.
        this.userStatisticsRepositoryProvider = DoubleCheck.provider(new UserStatisticsRepositoryFactory(appModule, this.statisticsDaoProvider));
        this.cacheDirectoryProvider = DoubleCheck.provider(new AppStringFactory(appModule, this.appProvider));
        // The user cache repository and the cache config on the next line both wrap the one cached
        // directory string.
        this.userCacheRepositoryProvider = DoubleCheck.provider(new KeyFactoryM(appModule, this.cacheDirectoryProvider));
        this.cacheDirectoryRepositoryProvider = DoubleCheck.provider(new KeyFactoryL(appModule, this.cacheDirectoryProvider));
        this.paymentInterceptorProvider = DoubleCheck.provider(new HttpCacheFactory(networkModule));
        // The payment client gets the inspector and the payment interceptor. Like every client, it
        // stays separate from the others, so their interceptors do not mix.
        this.paymentOkHttpClientProvider = DoubleCheck.provider(new RalnezoClientFactory(networkModule, this.httpInspectorProvider, this.paymentInterceptorProvider));
        this.paymentRetrofitProvider = DoubleCheck.provider(new SubscriptionRetrofitFactory(networkModule, this.paymentOkHttpClientProvider, this.jsonProvider));
        this.paymentApiProvider = DoubleCheck.provider(new RalnezoApiServiceFactory(networkModule, this.paymentRetrofitProvider));
        // The RalnezoApi repository ends the payment network chain; only the use case below reads
        // it.
        this.paymentRepositoryProvider = DoubleCheck.provider(new RalnezoRepositoryFactory(networkModule, this.paymentApiProvider));
        // Not cached. The use case combines the payment repository and the preferences store, both
        // of which are cached singletons.
        this.paymentUseCaseProvider = new RalnezoUseCaseFactory(this.paymentRepositoryProvider, this.preferencesRepositoryProvider);
        // Takes OrganicCheckerFactory's static INSTANCE provider rather than a field of this
        // component.
        this.subscriptionNavigatorProvider = new SubscriptionNavigatorFactory(this.remoteConfigRepositoryProvider, this.preferencesRepositoryProvider, OrganicCheckerFactory.InstanceHolder.INSTANCE);
        this.subscriptionInterceptorProvider = DoubleCheck.provider(new GaldenorInterceptorFactory(networkModule));
        // The subscription client gets the inspector and its own interceptor; the next three lines
        // layer Retrofit, the API service and the repository over it.
        this.subscriptionOkHttpClientProvider = DoubleCheck.provider(new GaldenorClientFactory(networkModule, this.httpInspectorProvider, this.subscriptionInterceptorProvider));
        this.subscriptionRetrofitProvider = DoubleCheck.provider(new RetrofitFactoryA(networkModule, this.subscriptionOkHttpClientProvider, this.jsonProvider));
        this.subscriptionApiProvider = DoubleCheck.provider(new GaldenorApiServiceFactory(networkModule, this.subscriptionRetrofitProvider));
        this.subscriptionRepositoryProvider = DoubleCheck.provider(new GaldenorRepositoryFactory(networkModule, this.subscriptionApiProvider));
        // HomeViewModelFactory takes twelve providers, more than any other view model here. Every
        // one of them must be assigned above this line, which is why the payment and subscription
        // chains are wired first.
        this.homeViewModelProvider = new HomeViewModelFactory(this.instagramRepositoryProvider, this.blockerRepositoryProvider,
                this.userStatisticsRepositoryProvider, this.userCacheRepositoryProvider, this.cacheDirectoryRepositoryProvider, this.preferencesRepositoryProvider,
                this.remoteConfigRepositoryProvider, this.accountRepositoryProvider, this.paymentUseCaseProvider, this.subscriptionNavigatorProvider,
                OrganicCheckerFactory.InstanceHolder.INSTANCE, this.subscriptionRepositoryProvider);
        // The story, user list, post detail and search user view models take only the Instagram
        // repository.
        this.storyViewModelProvider = new StoryViewModelFactory(this.instagramRepositoryProvider);
        this.userListViewModelProvider = new UserListViewModelFactory(this.instagramRepositoryProvider);
        this.postDetailViewModelProvider = new PostDetailViewModelFactory(this.instagramRepositoryProvider);
        // The profile view model also reads the user cache repository and the preferences store.
        this.profileViewModelProvider = new ProfileViewModelFactory(this.instagramRepositoryProvider, this.userCacheRepositoryProvider, this.preferencesRepositoryProvider);
        this.statisticsViewModelProvider = new StatisticsViewModelFactory(this.userStatisticsRepositoryProvider, this.preferencesRepositoryProvider);
        this.searchUserViewModelProvider = new SearchUserViewModelFactory(this.instagramRepositoryProvider);
        // CreditCardSubscriptionsViewModel reads the App, the subscription repository, the
        // preferences store, the account repository and remote config.
        this.creditCardSubscriptionsViewModelProvider = new CreditCardSubscriptionsViewModelFactory(this.appProvider, this.subscriptionRepositoryProvider, this.preferencesRepositoryProvider,
                this.accountRepositoryProvider, this.remoteConfigRepositoryProvider);
        // SubscriptionsViewModel takes the payment use case, not the subscription repository.
        this.subscriptionsViewModelProvider = new SubscriptionsViewModelFactory(this.appProvider, this.accountRepositoryProvider, this.preferencesRepositoryProvider,
                this.remoteConfigRepositoryProvider, this.paymentUseCaseProvider);
        // The checkout client takes only the inspector. This chain is wired here because the
        // multiple-subscriptions view model below is its only reader, and the chain must still
        // come before it.
        this.checkoutOkHttpClientProvider = DoubleCheck.provider(new LongTimeoutClientFactory(networkModule, this.httpInspectorProvider));
        this.checkoutRetrofitProvider = DoubleCheck.provider(new MainRetrofitFactory(networkModule, this.checkoutOkHttpClientProvider, this.jsonProvider));
        this.checkoutApiProvider = DoubleCheck.provider(new EvteTraApiServiceFactory(networkModule, this.checkoutRetrofitProvider));
        this.checkoutRepositoryProvider = DoubleCheck.provider(new EvteTraRepositoryFactory(networkModule, this.checkoutApiProvider));
        // The multiple-subscriptions view model combines the preferences store, the static
        // OrganicChecker provider, remote config, the checkout repository and the subscription
        // repository.
        this.subscriptionsMultipleViewModelProvider = new SubscriptionsMultipleViewModelFactory(this.preferencesRepositoryProvider, OrganicCheckerFactory.InstanceHolder.INSTANCE,
                this.remoteConfigRepositoryProvider, this.checkoutRepositoryProvider, this.subscriptionRepositoryProvider);
        // The repost DAO is built over the same database provider as the statistics DAO.
        this.repostDaoProvider = DoubleCheck.provider(new DaoFactory(appModule, this.appDatabaseProvider));
        this.repostLocalRepositoryProvider = DoubleCheck.provider(new ConfigFactoryI(appModule, this.repostDaoProvider));
        // The repost view model reads the account repository and the repost local repository.
        this.repostViewModelProvider = new RepostViewModelFactory(this.accountRepositoryProvider, this.repostLocalRepositoryProvider);

        // View model class -> provider entries for the view model factory.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(20);
        // Each of the twenty entries is checked and then put. Checks on class literals cannot
        // fail, while a provider check throws NullPointerException with "provider" if a field
        // above was left null. The expected size of 20 matches the entry count, and the keys are
        // distinct, so no put replaces another.
        Preconditions.checkNotNull(RatingDrawableViewModel.class, "key");
        Preconditions.checkNotNull(RatingDrawableViewModelFactory.InstanceHolder.INSTANCE, "provider");
        // RatingDrawableViewModel, UserPostsViewModel, LikersAndCommentsViewModel,
        // ProfilePictureViewModel and PaymentFormViewModel map to static INSTANCE providers from
        // factory classes rather than to fields, and no providers are passed to those factories.
        map.put(RatingDrawableViewModel.class, RatingDrawableViewModelFactory.InstanceHolder.INSTANCE);
        Preconditions.checkNotNull(RateViewModel.class, "key");
        Preconditions.checkNotNull(this.rateViewModelProvider, "provider");
        map.put(RateViewModel.class, this.rateViewModelProvider);
        Preconditions.checkNotNull(SplashViewModel.class, "key");
        Preconditions.checkNotNull(this.splashViewModelProvider, "provider");
        map.put(SplashViewModel.class, this.splashViewModelProvider);
        Preconditions.checkNotNull(ConfigViewModel.class, "key");
        Preconditions.checkNotNull(this.configViewModelProvider, "provider");
        map.put(ConfigViewModel.class, this.configViewModelProvider);
        Preconditions.checkNotNull(InstagramLoginViewModel.class, "key");
        Preconditions.checkNotNull(this.instagramLoginViewModelProvider, "provider");
        map.put(InstagramLoginViewModel.class, this.instagramLoginViewModelProvider);
        Preconditions.checkNotNull(HomeViewModel.class, "key");
        Preconditions.checkNotNull(this.homeViewModelProvider, "provider");
        map.put(HomeViewModel.class, this.homeViewModelProvider);
        Preconditions.checkNotNull(StoryViewModel.class, "key");
        Preconditions.checkNotNull(this.storyViewModelProvider, "provider");
        map.put(StoryViewModel.class, this.storyViewModelProvider);
        Preconditions.checkNotNull(UserListViewModel.class, "key");
        Preconditions.checkNotNull(this.userListViewModelProvider, "provider");
        map.put(UserListViewModel.class, this.userListViewModelProvider);
        Preconditions.checkNotNull(UserPostsViewModel.class, "key");
        Preconditions.checkNotNull(UserPostsViewModelFactory.InstanceHolder.INSTANCE, "provider");
        map.put(UserPostsViewModel.class, UserPostsViewModelFactory.InstanceHolder.INSTANCE);
        Preconditions.checkNotNull(PostDetailViewModel.class, "key");
        Preconditions.checkNotNull(this.postDetailViewModelProvider, "provider");
        map.put(PostDetailViewModel.class, this.postDetailViewModelProvider);
        Preconditions.checkNotNull(LikersAndCommentsViewModel.class, "key");
        Preconditions.checkNotNull(LikersAndCommentsViewModelFactory.InstanceHolder.INSTANCE, "provider");
        map.put(LikersAndCommentsViewModel.class, LikersAndCommentsViewModelFactory.InstanceHolder.INSTANCE);
        Preconditions.checkNotNull(ProfileViewModel.class, "key");
        Preconditions.checkNotNull(this.profileViewModelProvider, "provider");
        map.put(ProfileViewModel.class, this.profileViewModelProvider);
        Preconditions.checkNotNull(ProfilePictureViewModel.class, "key");
        Preconditions.checkNotNull(ProfilePictureViewModelFactory.InstanceHolder.INSTANCE, "provider");
        map.put(ProfilePictureViewModel.class, ProfilePictureViewModelFactory.InstanceHolder.INSTANCE);
        Preconditions.checkNotNull(StatisticsViewModel.class, "key");
        Preconditions.checkNotNull(this.statisticsViewModelProvider, "provider");
        map.put(StatisticsViewModel.class, this.statisticsViewModelProvider);
        Preconditions.checkNotNull(SearchUserViewModel.class, "key");
        Preconditions.checkNotNull(this.searchUserViewModelProvider, "provider");
        map.put(SearchUserViewModel.class, this.searchUserViewModelProvider);
        Preconditions.checkNotNull(CreditCardSubscriptionsViewModel.class, "key");
        Preconditions.checkNotNull(this.creditCardSubscriptionsViewModelProvider, "provider");
        map.put(CreditCardSubscriptionsViewModel.class, this.creditCardSubscriptionsViewModelProvider);
        Preconditions.checkNotNull(SubscriptionsViewModel.class, "key");
        Preconditions.checkNotNull(this.subscriptionsViewModelProvider, "provider");
        map.put(SubscriptionsViewModel.class, this.subscriptionsViewModelProvider);
        Preconditions.checkNotNull(CreditCardSubscriptionsMultipleViewModel.class, "key");
        Preconditions.checkNotNull(this.subscriptionsMultipleViewModelProvider, "provider");
        map.put(CreditCardSubscriptionsMultipleViewModel.class, this.subscriptionsMultipleViewModelProvider);
        Preconditions.checkNotNull(PaymentFormViewModel.class, "key");
        Preconditions.checkNotNull(SubscriptionsSingleViewModelFactory.InstanceHolder.INSTANCE, "provider");
        map.put(PaymentFormViewModel.class, SubscriptionsSingleViewModelFactory.InstanceHolder.INSTANCE);
        Preconditions.checkNotNull(RepostViewModel.class, "key");
        Preconditions.checkNotNull(this.repostViewModelProvider, "provider");
        map.put(RepostViewModel.class, this.repostViewModelProvider);
        // Wrapping the map in unmodifiableMap blocks writes through the returned map, and
        // InstanceFactory hands that same map to every caller.
        this.viewModelMapProvider = InstanceFactory.create(Collections.unmodifiableMap(map));
        // Cached, so every injector receives one ViewModelFactory over the map; view models come
        // from the map's providers when the factory asks for them.
        this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelMapFactory(this.viewModelMapProvider));
        // A context provider built from the App; it is read only when an insights fragment is
        // injected.
        this.contextProvider = DoubleCheck.provider(new ContextFactory(appModule, this.appProvider));
    }

    /**
     * Builds the navigator directly rather than through subscriptionNavigatorProvider. Each call
     * creates a new navigator and a new OrganicChecker, while the remote config and preferences
     * passed in are the cached singletons. So every activity injection gets its own navigator over
     * shared state.
     */
    public static SubscriptionNavigator newSubscriptionNavigator(AppComponent component) {
        return new SubscriptionNavigator(component.remoteConfigRepositoryProvider.get(), component.preferencesRepositoryProvider.get(), new OrganicChecker());
    }

    @Override
    public void inject(Object instance) {
        // The cast throws ClassCastException for anything other than App.
        App app = (App) instance;
        // Gives the app a fresh dispatcher built from the class-keyed map in
        // dispatchingAndroidInjector().
        app.androidInjector = dispatchingAndroidInjector();
        // Unless it was built earlier, this first get() builds the whole account chain once:
        // inspector, remote config, client, Gson, Retrofit, API service and LandingApi.
        app.landingApiRepository = this.accountRepositoryProvider.get();
        app.preferencesRepository = this.preferencesRepositoryProvider.get();
        // The app receives the same cached remote config instance that the clients, view models
        // and navigators use.
        app.remoteConfigRepository = this.remoteConfigRepositoryProvider.get();
    }

    /**
     * Called again by every activity injector and by most fragment injectors. Each injected screen
     * therefore gets its own DispatchingAndroidInjector, though all of them share the same
     * twenty-six factory providers.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // The expected size of 26 matches the puts below, and the LinkedHashMap keeps them in
        // insertion order.
        HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(26);
        map.put(SplashActivity.class, this.splashActivityInjectorFactoryProvider);
        map.put(WelcomeActivity.class, this.welcomeActivityInjectorFactoryProvider);
        map.put(LoginActivity.class, this.loginActivityInjectorFactoryProvider);
        map.put(HomeActivity.class, this.homeActivityInjectorFactoryProvider);
        map.put(StoryActivity.class, this.storyActivityInjectorFactoryProvider);
        map.put(SubscriptionsActivity.class, this.subscriptionsActivityInjectorFactoryProvider);
        map.put(CreditCardSubscriptionsActivity.class, this.creditCardSubscriptionsActivityInjectorFactoryProvider);
        map.put(HomeFragment.class, this.homeFragmentInjectorFactoryProvider);
        map.put(InsightsFragment.class, this.insightsFragmentInjectorFactoryProvider);
        map.put(SettingsFragment.class, this.settingsFragmentInjectorFactoryProvider);
        map.put(StoryImageFragment.class, this.storyImageFragmentInjectorFactoryProvider);
        map.put(StoryVideoFragment.class, this.storyVideoFragmentInjectorFactoryProvider);
        map.put(UserListFragment.class, this.userListFragmentInjectorFactoryProvider);
        map.put(UserPostsFragment.class, this.userPostsFragmentInjectorFactoryProvider);
        map.put(PostDetailFragment.class, this.postDetailFragmentInjectorFactoryProvider);
        map.put(LikersCommentsDialog.class, this.likersCommentsDialogInjectorFactoryProvider);
        map.put(ProfileFragment.class, this.profileFragmentInjectorFactoryProvider);
        map.put(ProfilePictureFragment.class, this.profilePictureFragmentInjectorFactoryProvider);
        map.put(StatisticsFragment.class, this.statisticsFragmentInjectorFactoryProvider);
        map.put(SearchUserFragment.class, this.searchUserFragmentInjectorFactoryProvider);
        map.put(SubscriptionsSingleFragment.class, this.subscriptionsSingleFragmentInjectorFactoryProvider);
        map.put(SubscriptionsMultipleFragment.class, this.subscriptionsMultipleFragmentInjectorFactoryProvider);
        map.put(CreditCardSubscriptionsMultipleFragment.class, this.creditCardSubscriptionsMultipleFragmentInjectorFactoryProvider);
        map.put(CreditCardSubscriptionsPaymentFormFragment.class, this.creditCardSubscriptionsPaymentFormFragmentInjectorFactoryProvider);
        map.put(RepostFragment.class, this.repostFragmentInjectorFactoryProvider);
        map.put(RatingDialogFragment.class, this.rateDialogFragmentInjectorFactoryProvider);
        // With twenty-six entries the map is never empty here, so the unmodifiable branch is
        // always taken.
        Map classKeyedFactories = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        // No string keys are registered, so lookups go by class alone.
        Map stringKeyedFactories = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * Injects only the view model factory into a rating dialog. Unlike the activity injectors and
     * most fragment injectors, it sets no androidInjector.
     */
    public final class RateDialogFragmentSubcomponentImpl implements AndroidInjector {
        public RateDialogFragmentSubcomponentImpl(RatingDialogFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((RatingDialogFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * create() casts to RatingDialogFragment, throwing ClassCastException for other types, and
     * returns a new injector on each call.
     */
    public final class RateDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public RateDialogFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            RatingDialogFragment fragment = (RatingDialogFragment) instance;
            return new RateDialogFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Holds the RepostModule its factory created, so each fragment draws its adapter from its own
     * module instance.
     */
    public final class RepostFragmentSubcomponentImpl implements AndroidInjector {
        public final RepostModule module;

        public RepostFragmentSubcomponentImpl(RepostModule module, RepostFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            RepostFragment fragment = (RepostFragment) instance;
            // The fragment receives its own dispatcher over the same class-keyed map that the app
            // uses.
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // Called on each inject. A null result throws NullPointerException before the adapter
            // field is assigned, leaving androidInjector and viewModelFactory already set.
            RepostAdapter adapter = module.provideAdapter();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.repostResponseListAdapter = adapter;
        }
    }

    /**
     * Builds the repost fragment's injector.
     */
    public final class RepostFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public RepostFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            RepostFragment fragment = (RepostFragment) instance;
            // Each create() pairs a new RepostModule with the new injector, so two repost
            // fragments never share a module.
            return new RepostFragmentSubcomponentImpl(new RepostModule(), fragment);
        }
    }

    /**
     * The payment form fragment needs no module, so it receives only a dispatcher and the shared
     * view model factory.
     */
    public final class CreditCardSubscriptionsPaymentFormFragmentSubcomponentImpl implements AndroidInjector {
        public CreditCardSubscriptionsPaymentFormFragmentSubcomponentImpl(CreditCardSubscriptionsPaymentFormFragment fragment) {}

        @Override
        public void inject(Object instance) {
            CreditCardSubscriptionsPaymentFormFragment fragment = (CreditCardSubscriptionsPaymentFormFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * create() casts to the payment form fragment type, throwing ClassCastException otherwise, and
     * returns a new injector.
     */
    public final class CreditCardSubscriptionsPaymentFormFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public CreditCardSubscriptionsPaymentFormFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            CreditCardSubscriptionsPaymentFormFragment fragment = (CreditCardSubscriptionsPaymentFormFragment) instance;
            return new CreditCardSubscriptionsPaymentFormFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The credit card multiple fragment receives only the dispatcher and the shared view model
     * factory.
     */
    public final class CreditCardSubscriptionsMultipleFragmentSubcomponentImpl implements AndroidInjector {
        public CreditCardSubscriptionsMultipleFragmentSubcomponentImpl(CreditCardSubscriptionsMultipleFragment fragment) {}

        @Override
        public void inject(Object instance) {
            CreditCardSubscriptionsMultipleFragment fragment = (CreditCardSubscriptionsMultipleFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Returns a new injector for each credit card multiple fragment passed in.
     */
    public final class CreditCardSubscriptionsMultipleFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public CreditCardSubscriptionsMultipleFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            CreditCardSubscriptionsMultipleFragment fragment = (CreditCardSubscriptionsMultipleFragment) instance;
            return new CreditCardSubscriptionsMultipleFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The multiple-subscriptions fragment receives only a dispatcher and the shared view model
     * factory.
     */
    public final class SubscriptionsMultipleFragmentSubcomponentImpl implements AndroidInjector {
        public SubscriptionsMultipleFragmentSubcomponentImpl(SubscriptionsMultipleFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SubscriptionsMultipleFragment fragment = (SubscriptionsMultipleFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * create() casts and then wraps the fragment in a new injector; a wrong type fails with
     * ClassCastException.
     */
    public final class SubscriptionsMultipleFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public SubscriptionsMultipleFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            SubscriptionsMultipleFragment fragment = (SubscriptionsMultipleFragment) instance;
            return new SubscriptionsMultipleFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The single-subscription fragment receives the same two fields as the other module-less
     * fragments.
     */
    public final class SubscriptionsSingleFragmentSubcomponentImpl implements AndroidInjector {
        public SubscriptionsSingleFragmentSubcomponentImpl(SubscriptionsSingleFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SubscriptionsSingleFragment fragment = (SubscriptionsSingleFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the single-subscription fragment's injector, one per create() call.
     */
    public final class SubscriptionsSingleFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public SubscriptionsSingleFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            SubscriptionsSingleFragment fragment = (SubscriptionsSingleFragment) instance;
            return new SubscriptionsSingleFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Keeps the SearchUserModule its factory created, so the adapter comes from a module owned by
     * this one fragment.
     */
    public final class SearchUserFragmentSubcomponentImpl implements AndroidInjector {
        public final SearchUserModule module;

        public SearchUserFragmentSubcomponentImpl(SearchUserModule module, SearchUserFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            SearchUserFragment fragment = (SearchUserFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // A null adapter throws NullPointerException with the message below before
            // searchUserItemsAdapter is assigned.
            SearchUserAdapter adapter = module.provideAdapter();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.searchUserItemsAdapter = adapter;
        }
    }

    /**
     * Each create() supplies a new SearchUserModule.
     */
    public final class SearchUserFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public SearchUserFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            SearchUserFragment fragment = (SearchUserFragment) instance;
            return new SearchUserFragmentSubcomponentImpl(new SearchUserModule(), fragment);
        }
    }

    /**
     * Keeps a per-fragment StatisticsModule that supplies the statistics adapter.
     */
    public final class StatisticsFragmentSubcomponentImpl implements AndroidInjector {
        public final StatisticsModule module;

        public StatisticsFragmentSubcomponentImpl(StatisticsModule module, StatisticsFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            StatisticsFragment fragment = (StatisticsFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // Called on each inject; a null adapter stops injection with NullPointerException
            // before statisticsAdapter is set.
            StatisticsAdapter adapter = module.provideStatisticsAdapter();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.statisticsAdapter = adapter;
        }
    }

    /**
     * Pairs each statistics fragment with a new StatisticsModule.
     */
    public final class StatisticsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public StatisticsFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            StatisticsFragment fragment = (StatisticsFragment) instance;
            return new StatisticsFragmentSubcomponentImpl(new StatisticsModule(), fragment);
        }
    }

    /**
     * The profile picture fragment has no module; it receives only a dispatcher and the shared
     * view model factory.
     */
    public final class ProfilePictureFragmentSubcomponentImpl implements AndroidInjector {
        public ProfilePictureFragmentSubcomponentImpl(ProfilePictureFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ProfilePictureFragment fragment = (ProfilePictureFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Returns a new injector for each profile picture fragment.
     */
    public final class ProfilePictureFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public ProfilePictureFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfilePictureFragment fragment = (ProfilePictureFragment) instance;
            return new ProfilePictureFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Keeps the ProfileModule its factory created; that module supplies a UserPostsAdapter, not a
     * profile-specific adapter type.
     */
    public final class ProfileFragmentSubcomponentImpl implements AndroidInjector {
        public final ProfileModule module;

        public ProfileFragmentSubcomponentImpl(ProfileModule module, ProfileFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // The adapter is stored in the fragment's userPostsAdapter field; a null result throws
            // NullPointerException before that field is assigned.
            UserPostsAdapter adapter = module.provideProfileSource();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.userPostsAdapter = adapter;
        }
    }

    /**
     * Each create() supplies a new ProfileModule.
     */
    public final class ProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public ProfileFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            return new ProfileFragmentSubcomponentImpl(new ProfileModule(), fragment);
        }
    }

    /**
     * Fills the likers and comments dialog with the view model factory and two adapters from one
     * AdaptersModule. Like the rating dialog, it sets no androidInjector.
     */
    public final class LikersCommentsDialogSubcomponentImpl implements AndroidInjector {
        public final AdaptersModule module;

        public LikersCommentsDialogSubcomponentImpl(AdaptersModule module, LikersCommentsDialog dialog) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            LikersCommentsDialog dialog = (LikersCommentsDialog) instance;
            dialog.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // The user list adapter is checked and assigned before the comments adapter is
            // requested. If it is null, injection stops there and commentsAdapter stays unset.
            UserListAdapter usersAdapter = module.provideUserListAdapter();
            Preconditions.checkNotNull(usersAdapter, "Cannot return null from a non-@Nullable @Provides method");
            dialog.userListAdapter = usersAdapter;
            // The second adapter comes from the same module instance and gets its own null check.
            CommentsAdapter commentsAdapter = module.provideCommentsAdapter();
            Preconditions.checkNotNull(commentsAdapter, "Cannot return null from a non-@Nullable @Provides method");
            dialog.commentsAdapter = commentsAdapter;
        }
    }

    /**
     * Each create() supplies a new AdaptersModule, so dialogs do not share adapters through the
     * module.
     */
    public final class LikersCommentsDialogSubcomponentFactory implements AndroidInjector.Factory {
        public LikersCommentsDialogSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            LikersCommentsDialog dialog = (LikersCommentsDialog) instance;
            return new LikersCommentsDialogSubcomponentImpl(new AdaptersModule(), dialog);
        }
    }

    /**
     * The post detail fragment has no module and receives only a dispatcher and the shared view
     * model factory.
     */
    public final class PostDetailFragmentSubcomponentImpl implements AndroidInjector {
        public PostDetailFragmentSubcomponentImpl(PostDetailFragment fragment) {}

        @Override
        public void inject(Object instance) {
            PostDetailFragment fragment = (PostDetailFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * create() casts to PostDetailFragment and returns a new injector; a wrong type throws
     * ClassCastException.
     */
    public final class PostDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public PostDetailFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            PostDetailFragment fragment = (PostDetailFragment) instance;
            return new PostDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Keeps a per-fragment UserPostsModule that supplies the posts adapter.
     */
    public final class UserPostsFragmentSubcomponentImpl implements AndroidInjector {
        public final UserPostsModule module;

        public UserPostsFragmentSubcomponentImpl(UserPostsModule module, UserPostsFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            UserPostsFragment fragment = (UserPostsFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // The result goes into the fragment's adapter field, and a null result throws
            // NullPointerException first.
            UserPostsAdapter adapter = module.provideUserPostsAdapter();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.adapter = adapter;
        }
    }

    /**
     * Each create() supplies a new UserPostsModule.
     */
    public final class UserPostsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public UserPostsFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            UserPostsFragment fragment = (UserPostsFragment) instance;
            return new UserPostsFragmentSubcomponentImpl(new UserPostsModule(), fragment);
        }
    }

    /**
     * Keeps a per-fragment UserListModule that supplies the user list adapter.
     */
    public final class UserListFragmentSubcomponentImpl implements AndroidInjector {
        public final UserListModule module;

        public UserListFragmentSubcomponentImpl(UserListModule module, UserListFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            UserListFragment fragment = (UserListFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // Called on each inject; a null adapter stops injection before userListAdapter is
            // assigned.
            UserListAdapter adapter = module.provideAdapter();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.userListAdapter = adapter;
        }
    }

    /**
     * Pairs each user list fragment with a new UserListModule.
     */
    public final class UserListFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public UserListFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            UserListFragment fragment = (UserListFragment) instance;
            return new UserListFragmentSubcomponentImpl(new UserListModule(), fragment);
        }
    }

    /**
     * The story video fragment receives only a dispatcher and the shared view model factory.
     */
    public final class StoryVideoFragmentSubcomponentImpl implements AndroidInjector {
        public StoryVideoFragmentSubcomponentImpl(StoryVideoFragment fragment) {}

        @Override
        public void inject(Object instance) {
            StoryVideoFragment fragment = (StoryVideoFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Returns a new injector for each story video fragment.
     */
    public final class StoryVideoFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public StoryVideoFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            StoryVideoFragment fragment = (StoryVideoFragment) instance;
            return new StoryVideoFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The story image fragment receives the same two fields as the video fragment.
     */
    public final class StoryImageFragmentSubcomponentImpl implements AndroidInjector {
        public StoryImageFragmentSubcomponentImpl(StoryImageFragment fragment) {}

        @Override
        public void inject(Object instance) {
            StoryImageFragment fragment = (StoryImageFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Returns a new injector for each story image fragment.
     */
    public final class StoryImageFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public StoryImageFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            StoryImageFragment fragment = (StoryImageFragment) instance;
            return new StoryImageFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Keeps a per-fragment SettingsModule that supplies the settings adapter.
     */
    public final class SettingsFragmentSubcomponentImpl implements AndroidInjector {
        public final SettingsModule module;

        public SettingsFragmentSubcomponentImpl(SettingsModule module, SettingsFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            SettingsFragment fragment = (SettingsFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // A null adapter throws NullPointerException before settingsItemListAdapter is set.
            SettingsAdapter adapter = module.provideSettingsAdapter();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.settingsItemListAdapter = adapter;
        }
    }

    /**
     * Each create() supplies a new SettingsModule.
     */
    public final class SettingsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public SettingsFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            SettingsFragment fragment = (SettingsFragment) instance;
            return new SettingsFragmentSubcomponentImpl(new SettingsModule(), fragment);
        }
    }

    /**
     * Keeps a per-fragment InsightsModule. Besides the adapter, this injector also hands the
     * fragment a ContextHolder, which makes it the only reader of contextProvider.
     */
    public final class InsightsFragmentSubcomponentImpl implements AndroidInjector {
        public final InsightsModule module;

        public InsightsFragmentSubcomponentImpl(InsightsModule module, InsightsFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            InsightsFragment fragment = (InsightsFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // The adapter comes from provideInsightsTracker(); a null result stops injection
            // before either insights field is set.
            InsightsAdapter adapter = module.provideInsightsTracker();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.insightItemListAdapter = adapter;
            // Each inject creates a new ContextHolder, but the context inside it is the one cached
            // instance from contextProvider.
            fragment.insightsItemsProvider = new ContextHolder(AppComponent.this.contextProvider.get());
        }
    }

    /**
     * Pairs each insights fragment with a new InsightsModule.
     */
    public final class InsightsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public InsightsFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            InsightsFragment fragment = (InsightsFragment) instance;
            return new InsightsFragmentSubcomponentImpl(new InsightsModule(), fragment);
        }
    }

    /**
     * Keeps a per-fragment HomeModule, whose provideHelper() returns the StoryAdapter.
     */
    public final class HomeFragmentSubcomponentImpl implements AndroidInjector {
        public final HomeModule module;

        public HomeFragmentSubcomponentImpl(HomeModule module, HomeFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            HomeFragment fragment = (HomeFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            // A null StoryAdapter throws NullPointerException before storyListAdapter is assigned.
            StoryAdapter adapter = module.provideHelper();
            Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.storyListAdapter = adapter;
        }
    }

    /**
     * Each create() supplies a new HomeModule.
     */
    public final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public HomeFragmentSubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeFragment fragment = (HomeFragment) instance;
            return new HomeFragmentSubcomponentImpl(new HomeModule(), fragment);
        }
    }

    /**
     * Like every activity injector here, it sets four fields: dispatcher, view model factory,
     * preferences store and subscription navigator.
     */
    public final class CreditCardSubscriptionsActivitySubcomponentImpl implements AndroidInjector {
        public CreditCardSubscriptionsActivitySubcomponentImpl(CreditCardSubscriptionsActivity activity) {}

        @Override
        public void inject(Object instance) {
            CreditCardSubscriptionsActivity activity = (CreditCardSubscriptionsActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.preferencesRepository = AppComponent.this.preferencesRepositoryProvider.get();
            // newSubscriptionNavigator() builds a new navigator for this activity over the shared
            // remote config and preferences store.
            activity.subscriptionNavigator = AppComponent.newSubscriptionNavigator(AppComponent.this);
        }
    }

    /**
     * create() casts to CreditCardSubscriptionsActivity and returns a new injector; a wrong type
     * throws ClassCastException.
     */
    public final class CreditCardSubscriptionsActivitySubcomponentFactory implements AndroidInjector.Factory {
        public CreditCardSubscriptionsActivitySubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            CreditCardSubscriptionsActivity activity = (CreditCardSubscriptionsActivity) instance;
            return new CreditCardSubscriptionsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fills a subscriptions activity with the same four fields as the other activity injectors.
     */
    public final class SubscriptionsActivitySubcomponentImpl implements AndroidInjector {
        public SubscriptionsActivitySubcomponentImpl(SubscriptionsActivity activity) {}

        @Override
        public void inject(Object instance) {
            SubscriptionsActivity activity = (SubscriptionsActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.preferencesRepository = AppComponent.this.preferencesRepositoryProvider.get();
            // Each injected subscriptions activity gets its own navigator.
            activity.subscriptionNavigator = AppComponent.newSubscriptionNavigator(AppComponent.this);
        }
    }

    /**
     * Returns a new injector for each subscriptions activity.
     */
    public final class SubscriptionsActivitySubcomponentFactory implements AndroidInjector.Factory {
        public SubscriptionsActivitySubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            SubscriptionsActivity activity = (SubscriptionsActivity) instance;
            return new SubscriptionsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fills a story activity with the dispatcher, view model factory, preferences store and a new
     * navigator.
     */
    public final class StoryActivitySubcomponentImpl implements AndroidInjector {
        public StoryActivitySubcomponentImpl(StoryActivity activity) {}

        @Override
        public void inject(Object instance) {
            StoryActivity activity = (StoryActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.preferencesRepository = AppComponent.this.preferencesRepositoryProvider.get();
            activity.subscriptionNavigator = AppComponent.newSubscriptionNavigator(AppComponent.this);
        }
    }

    /**
     * Returns a new injector for each story activity.
     */
    public final class StoryActivitySubcomponentFactory implements AndroidInjector.Factory {
        public StoryActivitySubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            StoryActivity activity = (StoryActivity) instance;
            return new StoryActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fills the home activity with the same four fields; its fragments receive their own
     * dispatchers from their injectors.
     */
    public final class HomeActivitySubcomponentImpl implements AndroidInjector {
        public HomeActivitySubcomponentImpl(HomeActivity activity) {}

        @Override
        public void inject(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.preferencesRepository = AppComponent.this.preferencesRepositoryProvider.get();
            // The home activity's navigator is separate from the one HomeViewModelFactory receives
            // through subscriptionNavigatorProvider.
            activity.subscriptionNavigator = AppComponent.newSubscriptionNavigator(AppComponent.this);
        }
    }

    /**
     * create() casts to HomeActivity and wraps it in a new injector.
     */
    public final class HomeActivitySubcomponentFactory implements AndroidInjector.Factory {
        public HomeActivitySubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            return new HomeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fills a login activity with the four shared activity fields.
     */
    public final class LoginActivitySubcomponentImpl implements AndroidInjector {
        public LoginActivitySubcomponentImpl(LoginActivity activity) {}

        @Override
        public void inject(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.preferencesRepository = AppComponent.this.preferencesRepositoryProvider.get();
            activity.subscriptionNavigator = AppComponent.newSubscriptionNavigator(AppComponent.this);
        }
    }

    /**
     * Returns a new injector for each login activity.
     */
    public final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory {
        public LoginActivitySubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            return new LoginActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fills a welcome activity with the four shared activity fields.
     */
    public final class WelcomeActivitySubcomponentImpl implements AndroidInjector {
        public WelcomeActivitySubcomponentImpl(WelcomeActivity activity) {}

        @Override
        public void inject(Object instance) {
            WelcomeActivity activity = (WelcomeActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.preferencesRepository = AppComponent.this.preferencesRepositoryProvider.get();
            activity.subscriptionNavigator = AppComponent.newSubscriptionNavigator(AppComponent.this);
        }
    }

    /**
     * Returns a new injector for each welcome activity.
     */
    public final class WelcomeActivitySubcomponentFactory implements AndroidInjector.Factory {
        public WelcomeActivitySubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            WelcomeActivity activity = (WelcomeActivity) instance;
            return new WelcomeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fills a splash activity with the four shared activity fields. As with every activity, the
     * navigator's first creation builds the remote config and preferences store if they do not
     * exist yet.
     */
    public final class SplashActivitySubcomponentImpl implements AndroidInjector {
        public SplashActivitySubcomponentImpl(SplashActivity activity) {}

        @Override
        public void inject(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.preferencesRepository = AppComponent.this.preferencesRepositoryProvider.get();
            activity.subscriptionNavigator = AppComponent.newSubscriptionNavigator(AppComponent.this);
        }
    }

    /**
     * Returns a new injector for each splash activity.
     */
    public final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory {
        public SplashActivitySubcomponentFactory(SplashActivityInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Static, so it can build the root component without an outer instance.
     */
    public static final class AppComponentFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object instance) {
            App app = (App) instance;
            // Each create() uses new AppModule and NetworkModule instances and builds a separate
            // graph, so calling it twice would give two databases, two preferences stores and two
            // of every cached client.
            return new AppComponent(new AppModule(), new NetworkModule(), app, null);
        }
    }
}
