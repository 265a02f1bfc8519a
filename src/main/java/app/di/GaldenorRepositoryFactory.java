package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.galdenor.GaldenorApi;
import app.repository.zotlo.ZotloRepository;

/**
 * Builds the Galdenor repository over the GaldenorApi supplied through configProvider; each get() calls
 * the module again.
 */
public final class GaldenorRepositoryFactory implements Provider {
    public final NetworkModule module;

    public final Provider<GaldenorApi> configProvider;

    public GaldenorRepositoryFactory(NetworkModule module, Provider<GaldenorApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        ZotloRepository provideGaldenorRepository = this.module.provideGaldenorRepository(this.configProvider.get());
        // Throws when the module returns null for this binding.
        Preconditions.checkNotNull(provideGaldenorRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideGaldenorRepository;
    }
}
