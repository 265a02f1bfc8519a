/*
 * Produces the GaldenorApi object that NetworkModule.provideGaldenorRepository builds from a
 * GaldenorApiService; the service comes from configProvider and the result is not cached.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.galdenor.GaldenorApiService;
import app.galdenor.repository.GaldenorApi;

/**
 * Builds the Galdenor repository over the GaldenorApi supplied through configProvider; each get() calls
 * the module again.
 */
public final class GaldenorRepositoryFactory implements Provider {
    public final NetworkModule module;

    /**
     * Supplies the GaldenorApiService input; the GaldenorApi is what get() returns.
     */
    public final Provider<GaldenorApiService> configProvider;

    public GaldenorRepositoryFactory(NetworkModule module, Provider<GaldenorApiService> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        GaldenorApi provideGaldenorRepository = this.module.provideGaldenorRepository(this.configProvider.get());
        // Null from the module raises a NullPointerException with this message.
        Preconditions.checkNotNull(provideGaldenorRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideGaldenorRepository;
    }
}
