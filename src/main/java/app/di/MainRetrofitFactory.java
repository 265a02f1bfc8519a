/*
 * Supplies the Retrofit that NetworkModule.provideLandingHostRetrofit builds from an OkHttpClient
 * and a Gson taken from the two providers; nothing is kept between get() calls.
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainRetrofitFactory implements Provider {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public MainRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // The client provider is queried before the Gson provider, since Java evaluates arguments
        // left to right.
        Retrofit provideLandingHostRetrofit = this.module.provideLandingHostRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get());
        // A null Retrofit ends in a NullPointerException with this message.
        Preconditions.checkNotNull(provideLandingHostRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideLandingHostRetrofit;
    }
}
