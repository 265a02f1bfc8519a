/*
 * Turns the Retrofit from retrofitProvider into the AresApi service via
 * NetworkModule.provideAresApiService, once per get() call with no caching.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.ares.api.AresApi;

public final class AresApiServiceFactory implements Provider {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public AresApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        AresApi provideAresApiService = this.module.provideAresApiService(this.retrofitProvider.get());
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message, so callers never receive null.
        Preconditions.checkNotNull(provideAresApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideAresApiService;
    }
}
