/*
 * Supplies the Retrofit that NetworkModule.provideAppApiRetrofit builds from an OkHttpClient and a
 * Gson, each taken from its own provider; nothing is cached, so every get() repeats the whole
 * chain.
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AbdasRetrofitFactory implements Provider {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public AbdasRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the client provider is queried before the
        // Gson provider.
        Retrofit provideAppApiRetrofit = this.module.provideAppApiRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get());
        Preconditions.checkNotNull(provideAppApiRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppApiRetrofit;
    }
}
