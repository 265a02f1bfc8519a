/*
 * Passes the Retrofit obtained from retrofitProvider to NetworkModule.provideGaldenorApiService
 * and returns what it builds, keeping no state beyond the module and the provider.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.galdenor.GaldenorApiService;

/**
 * Creates the GaldenorApiService service from the Retrofit given by its provider, once per get() call.
 */
public final class GaldenorApiServiceFactory implements Provider {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public GaldenorApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        GaldenorApiService provideGaldenorApiService = this.module.provideGaldenorApiService(this.retrofitProvider.get());
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // rather than handing null onward.
        Preconditions.checkNotNull(provideGaldenorApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideGaldenorApiService;
    }
}
