package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Abdas Retrofit from the shared OkHttpClient and Gson providers; both are read again
 * on every get() call.
 */
public final class AbdasRetrofitFactory implements Provider {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<e.h.c.k> gsonProvider;

    public AbdasRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<e.h.c.k> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Retrofit provideAbdasRetrofit = this.module.provideAbdasRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get());
        // Throws if the module returns null, so callers never get a null Retrofit.
        Preconditions.checkNotNull(provideAbdasRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideAbdasRetrofit;
    }
}
