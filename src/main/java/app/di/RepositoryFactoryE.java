/*
 * Wraps the InstagramApi from dataSourceProvider in an InstagramRepository through
 * NetworkModule.provideInstagramRepository. InstagramApi is the type ApiServiceFactory produces.
 * Each get() requests the API again, and a null repository throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.network.auth.InstagramApi;
import app.repository.instagram.InstagramRepository;

public final class RepositoryFactoryE implements Provider {
    public final NetworkModule module;

    public final Provider<InstagramApi> dataSourceProvider;

    public RepositoryFactoryE(NetworkModule module, Provider<InstagramApi> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        InstagramRepository repository = this.module.provideInstagramRepository(this.dataSourceProvider.get());
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
