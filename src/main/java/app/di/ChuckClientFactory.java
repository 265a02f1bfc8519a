/*
 * Builds an OkHttpClient through NetworkModule.provideChuckClient from the ChuckInterceptor that
 * builderProvider yields; each get() fetches the interceptor and builds the client again.
 */
package app.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ChuckClientFactory implements Provider {
    public final NetworkModule module;

    public final Provider<ChuckInterceptor> builderProvider;

    public ChuckClientFactory(NetworkModule module, Provider<ChuckInterceptor> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        OkHttpClient provideChuckClient = this.module.provideChuckClient(this.builderProvider.get());
        // A null client triggers a NullPointerException with this message instead of a null
        // result.
        Preconditions.checkNotNull(provideChuckClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideChuckClient;
    }
}
