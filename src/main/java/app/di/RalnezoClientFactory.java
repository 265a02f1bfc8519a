/*
 * Produces the OkHttpClient returned by NetworkModule.provideRalnezoClient for a ChuckInterceptor
 * and an ApiKeyInterceptor; the module and the two providers are its only state.
 */
package app.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.network.ralnezo.ApiKeyInterceptor;

/**
 * Builds the Ralnezo OkHttpClient from the value clientProvider gives and the ApiKeyInterceptor;
 * both providers are read on every get() call.
 */
public final class RalnezoClientFactory implements Provider {
    public final NetworkModule module;

    /**
     * Supplies the ChuckInterceptor passed as the module's first argument.
     */
    public final Provider<ChuckInterceptor> clientProvider;

    public final Provider<ApiKeyInterceptor> interceptorProvider;

    public RalnezoClientFactory(NetworkModule module, Provider<ChuckInterceptor> clientProvider, Provider<ApiKeyInterceptor> interceptorProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {
        // Left-to-right argument evaluation queries clientProvider before interceptorProvider.
        OkHttpClient provideRalnezoClient = this.module.provideRalnezoClient(this.clientProvider.get(), this.interceptorProvider.get());
        // A null client makes checkNotNull throw a NullPointerException with this message.
        Preconditions.checkNotNull(provideRalnezoClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideRalnezoClient;
    }
}
