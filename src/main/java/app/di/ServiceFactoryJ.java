/*
 * Takes the FollowlyApi that ApiFactoryK's get() produces and turns it into a LandingApi through
 * NetworkModule.provideLandingRepository. Together the two factories form a chain from Retrofit to
 * LandingApi.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.network.landing.FollowlyApi;
import app.landing.repository.LandingApi;

/**
 * This class is a Factory for providing landing page repository.
 */
public final class ServiceFactoryJ implements Provider {
    public final NetworkModule module;

    public final Provider<FollowlyApi> repositoryProvider;

    public ServiceFactoryJ(NetworkModule module, Provider<FollowlyApi> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // repositoryProvider is asked for a new FollowlyApi on every call; a null LandingApi
        // throws NullPointerException.
        LandingApi repository = this.module.provideLandingRepository(this.repositoryProvider.get());
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
