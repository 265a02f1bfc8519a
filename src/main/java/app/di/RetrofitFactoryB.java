/*
 * Builds a Retrofit through NetworkModule.provideBlockerRetrofit from an OkHttpClient and a Gson.
 * The input types are the same as in RetrofitFactoryA and RetrofitFactoryI, so the providers given
 * to the constructor decide which client is used.
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactoryB implements Provider {
    public final NetworkModule module;

    public final Provider<OkHttpClient> clientProvider;

    public final Provider<Gson> gsonProvider;

    public RetrofitFactoryB(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // clientProvider is queried before gsonProvider on every call, and a null Retrofit throws
        // NullPointerException.
        Retrofit retrofit = this.module.provideBlockerRetrofit(this.clientProvider.get(), this.gsonProvider.get());
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
