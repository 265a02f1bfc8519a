/*
 * Creates the BlockerApi service from the Retrofit that retrofitProvider supplies, through
 * NetworkModule.provideBlockerApiService; every get() repeats both steps.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.BlockerApi;

public final class BlockerApiServiceFactory implements Provider {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public BlockerApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        BlockerApi provideBlockerApiService = this.module.provideBlockerApiService(this.retrofitProvider.get());
        // A null service makes checkNotNull throw a NullPointerException with this message rather
        // than pass null into the graph.
        Preconditions.checkNotNull(provideBlockerApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideBlockerApiService;
    }
}
