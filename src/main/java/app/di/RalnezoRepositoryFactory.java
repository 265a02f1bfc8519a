/*
 * Returns the RalnezoApi object that NetworkModule.provideRalnezoRepository builds from the
 * RalnezoApiService given by serviceProvider, fetching that service afresh on each get().
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.ralnezo.RalnezoApiService;
import app.ralnezo.repository.RalnezoApi;

/**
 * Wraps the RalnezoApi from its provider in a repository built by the module; no caching here.
 */
public final class RalnezoRepositoryFactory implements Provider {
    public final NetworkModule module;

    /**
     * Supplies the RalnezoApiService input; the RalnezoApi is the output of get().
     */
    public final Provider<RalnezoApiService> serviceProvider;

    public RalnezoRepositoryFactory(NetworkModule module, Provider<RalnezoApiService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        RalnezoApi provideRalnezoRepository = this.module.provideRalnezoRepository(serviceProvider.get());
        // Null from the module raises a NullPointerException with this message.
        Preconditions.checkNotNull(provideRalnezoRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideRalnezoRepository;
    }
}
