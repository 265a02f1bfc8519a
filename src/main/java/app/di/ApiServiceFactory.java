/*
 * Turns a Retrofit from retrofitProvider into an InstagramApi through
 * NetworkModule.provideInstagramApiService. A fresh Retrofit is requested on every get().
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.auth.InstagramApi;

public final class ApiServiceFactory implements Provider {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        InstagramApi api = this.module.provideInstagramApiService(this.retrofitProvider.get());
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returned null.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
