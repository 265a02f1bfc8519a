/*
 * Builds the repost list view model from a LandingApi and a RepostRepository, both resolved when
 * get() is called and passed by position in that order.
 */
package app.ui.repost;

import app.landing.repository.LandingApi;
import dagger.internal.Factory;
import e.b.a.r.a.repost.RepostRepository;
import repost.list.RepostViewModel;

import javax.inject.Provider;

/**
 * Dagger-style factory for the repost screen's RepostViewModel; unscoped.
 */
public final class RepostViewModelFactory implements Factory<RepostViewModel> {
    /**
     * Only providers are kept, so neither dependency is created until a view model is built.
     */
    private final Provider<LandingApi> landingApiRepositoryProvider;
    private final Provider<RepostRepository> repostRepositoryProvider;

    public RepostViewModelFactory(Provider<LandingApi> landingApiRepositoryProvider,
                                  Provider<RepostRepository> repostRepositoryProvider) {
        this.landingApiRepositoryProvider = landingApiRepositoryProvider;
        this.repostRepositoryProvider = repostRepositoryProvider;
    }

    @Override
    public RepostViewModel get() {
        // Both providers are asked on every call; the argument order must match the
        // RepostViewModel constructor.
        return new RepostViewModel(landingApiRepositoryProvider.get(), repostRepositoryProvider.get());
    }
}
