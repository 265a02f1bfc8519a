/*
 * Builds an OkHttpClient through NetworkModule.provideLongTimeoutClient from the ChuckInterceptor
 * that builderProvider supplies; each get() fetches the interceptor and builds a new client.
 */
package app.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LongTimeoutClientFactory implements Provider {
    public final NetworkModule module;

    /**
     * Supplies the ChuckInterceptor handed to the module.
     */
    public final Provider<ChuckInterceptor> builderProvider;

    public LongTimeoutClientFactory(NetworkModule module, Provider<ChuckInterceptor> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        OkHttpClient provideLongTimeoutClient = this.module.provideLongTimeoutClient(this.builderProvider.get());
        // checkNotNull turns a null client into a NullPointerException with this message.
        Preconditions.checkNotNull(provideLongTimeoutClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideLongTimeoutClient;
    }
}
