/*
 * Builds the post detail view model from an InstagramRepository, which is asked for only when
 * get() runs.
 */
package app.ui.home.postdetail;

import app.postdetail.PostDetailViewModel;
import app.repository.instagram.InstagramRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the post detail screen; unscoped, so every get() builds a new one.
 */
public final class PostDetailViewModelFactory implements Factory<PostDetailViewModel> {
    private final Provider<InstagramRepository> instagramRepositoryProvider;

    public PostDetailViewModelFactory(Provider<InstagramRepository> instagramRepositoryProvider) {
        this.instagramRepositoryProvider = instagramRepositoryProvider;
    }

    @Override
    public PostDetailViewModel get() {
        // The provider is asked again on each call, so whether views share one repository depends
        // on its scoping.
        return new PostDetailViewModel(instagramRepositoryProvider.get());
    }
}
