/*
 * Builds an AresRepository by handing the AresApi from configProvider to
 * NetworkModule.provideAresRepository; each get() fetches the API and builds anew.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.ares.api.AresApi;
import app.repository.ares.AresRepository;

public final class AresRepositoryFactory implements Provider {
    public final NetworkModule module;

    /**
     * Yields the AresApi service the repository is built over.
     */
    public final Provider<AresApi> configProvider;

    public AresRepositoryFactory(NetworkModule module, Provider<AresApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        AresRepository provideAresRepository = this.module.provideAresRepository(this.configProvider.get());
        // A null repository from the module ends in a NullPointerException with this message.
        Preconditions.checkNotNull(provideAresRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideAresRepository;
    }
}
