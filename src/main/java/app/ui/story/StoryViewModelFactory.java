/*
 * Builds the story screen's view model from an InstagramRepository that is resolved only when
 * get() runs.
 */
package app.ui.story;

import app.repository.instagram.InstagramRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory for the view model of the story screen; unscoped, so every get() builds a new one.
 */
public final class StoryViewModelFactory implements Factory<StoryViewModel> {
    private final Provider<InstagramRepository> instagramRepositoryProvider;

    public StoryViewModelFactory(Provider<InstagramRepository> instagramRepositoryProvider) {
        this.instagramRepositoryProvider = instagramRepositoryProvider;
    }

    @Override
    public StoryViewModel get() {
        // The provider is asked again each call, so whether stories share a repository depends on
        // its scoping.
        return new StoryViewModel(instagramRepositoryProvider.get());
    }
}
