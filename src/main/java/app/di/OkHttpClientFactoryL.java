/*
 * Builds an OkHttpClient through NetworkModule.provideLandingClient from a ChuckInterceptor and a
 * RemoteConfigRepository. Unlike OkHttpClientFactoryA, it takes no AuthHeaderInterceptor.
 */
package app.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.repository.remoteconfig.RemoteConfigRepository;

public final class OkHttpClientFactoryL implements Provider {
    public final NetworkModule module;

    public final Provider<ChuckInterceptor> appProvider;

    public final Provider<RemoteConfigRepository> repositoryProvider;

    public OkHttpClientFactoryL(NetworkModule module, Provider<ChuckInterceptor> appProvider, Provider<RemoteConfigRepository> repositoryProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // appProvider is queried before repositoryProvider, and both are queried again on every
        // get(); a null client throws NullPointerException.
        OkHttpClient client = module.provideLandingClient(this.appProvider.get(), this.repositoryProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
