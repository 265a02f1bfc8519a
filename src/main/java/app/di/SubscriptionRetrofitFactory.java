/*
 * Supplies the Retrofit that NetworkModule.provideSubscriptionRetrofit builds from an OkHttpClient
 * and a Gson drawn from the two providers; each get() repeats the whole chain with nothing cached.
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SubscriptionRetrofitFactory implements Provider {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public SubscriptionRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Arguments evaluate left to right, so the client provider runs before the Gson provider.
        Retrofit provideSubscriptionRetrofit = this.module.provideSubscriptionRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get());
        // Null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(provideSubscriptionRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideSubscriptionRetrofit;
    }
}
