/*
 * Builds a BlockerRepository over the BlockerApi that configProvider yields, using
 * NetworkModule.provideBlockerRepository; no instance is kept between get() calls.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.BlockerApi;
import app.repository.blocker.BlockerRepository;

public final class BlockerRepositoryFactory implements Provider {
    public final NetworkModule module;

    /**
     * Supplies the BlockerApi service the repository wraps.
     */
    public final Provider<BlockerApi> configProvider;

    public BlockerRepositoryFactory(NetworkModule module, Provider<BlockerApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        BlockerRepository provideBlockerRepository = this.module.provideBlockerRepository(this.configProvider.get());
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(provideBlockerRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideBlockerRepository;
    }
}
