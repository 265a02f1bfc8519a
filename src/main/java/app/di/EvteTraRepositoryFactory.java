/*
 * Produces the EvteTraApi object that NetworkModule.provideEvteTraRepository returns when handed a
 * VerifyApi; the factory keeps only the module and that one provider, so every call depends on
 * them alone.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.evtetra.VerifyApi;
import app.evtetra.repository.EvteTraApi;

/**
 * Builds the EvteTra repository over the VerifyApi supplied through configProvider; each get()
 * calls the module again.
 */
public final class EvteTraRepositoryFactory implements Provider {
    public final NetworkModule module;

    public final Provider<VerifyApi> configProvider;

    public EvteTraRepositoryFactory(NetworkModule module, Provider<VerifyApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        EvteTraApi provideEvteTraRepository = this.module.provideEvteTraRepository(this.configProvider.get());
        // A null from the module is turned into a NullPointerException carrying this message.
        Preconditions.checkNotNull(provideEvteTraRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideEvteTraRepository;
    }
}
