package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.ralnezo.RalnezoApiService;

/**
 * Creates the RalnezoApiService service from the Retrofit that the provider supplies; which Retrofit that
 * is gets decided where the graph is wired.
 */
public final class RalnezoApiServiceFactory implements Provider {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public RalnezoApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        RalnezoApiService provideRalnezoApiService = this.module.provideRalnezoApiService(this.retrofitProvider.get());
        // Throws on a null service instead of returning it.
        Preconditions.checkNotNull(provideRalnezoApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideRalnezoApiService;
    }
}
