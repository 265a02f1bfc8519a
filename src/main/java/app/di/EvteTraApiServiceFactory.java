/*
 * Creates the VerifyApi service from the Retrofit given by retrofitProvider, through
 * NetworkModule.provideEvteTraApiService, once for every get() call.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.evtetra.VerifyApi;

public final class EvteTraApiServiceFactory implements Provider {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public EvteTraApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        VerifyApi provideEvteTraApiService = this.module.provideEvteTraApiService(this.retrofitProvider.get());
        // checkNotNull throws a NullPointerException with this message when the module yields
        // null, so the graph never holds a null service.
        Preconditions.checkNotNull(provideEvteTraApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideEvteTraApiService;
    }
}
