/*
 * Builds a FollowlyApi service. get() takes a Retrofit from retrofitProvider, passes it to
 * NetworkModule.provideLandingApiService, and throws NullPointerException on a null result.
 * Nothing is cached, so each call goes through the module again.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.landing.FollowlyApi;

public final class ApiFactoryK implements Provider {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ApiFactoryK(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        FollowlyApi api = this.module.provideLandingApiService(this.retrofitProvider.get());
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
