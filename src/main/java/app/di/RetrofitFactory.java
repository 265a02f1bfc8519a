/*
 * Supplies the Retrofit that NetworkModule.provideLandingRetrofit builds from an OkHttpClient and
 * a Gson, each taken from its provider on every get() with nothing cached.
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the arguments left to right, so the client is fetched before the Gson.
        Retrofit provideLandingRetrofit = this.module.provideLandingRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get());
        // A null Retrofit makes checkNotNull throw a NullPointerException with this message.
        Preconditions.checkNotNull(provideLandingRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideLandingRetrofit;
    }
}
