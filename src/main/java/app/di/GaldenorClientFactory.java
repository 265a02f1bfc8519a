/*
 * Produces the OkHttpClient that NetworkModule.provideGaldenorClient returns for a
 * ChuckInterceptor and a GaldenorHeaderInterceptor, holding the module and both providers as its
 * only state.
 */
package app.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.network.galdenor.GaldenorHeaderInterceptor;

/**
 * Builds the Galdenor OkHttpClient from the value builderProvider gives plus the Galdenor header
 * interceptor; both are fetched again on every get() call.
 */
public final class GaldenorClientFactory implements Provider {
    public final NetworkModule module;

    /**
     * Supplies the ChuckInterceptor that goes in as the module's first argument.
     */
    public final Provider<ChuckInterceptor> builderProvider;

    public final Provider<GaldenorHeaderInterceptor> interceptorProvider;

    public GaldenorClientFactory(NetworkModule module, Provider<ChuckInterceptor> builderProvider, Provider<GaldenorHeaderInterceptor> interceptorProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so builderProvider is queried before
        // interceptorProvider.
        OkHttpClient provideGaldenorClient = this.module.provideGaldenorClient(this.builderProvider.get(), this.interceptorProvider.get());
        // A null client makes checkNotNull throw a NullPointerException with this message.
        Preconditions.checkNotNull(provideGaldenorClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideGaldenorClient;
    }
}
