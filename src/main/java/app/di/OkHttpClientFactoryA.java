/*
 * Assembles an OkHttpClient through NetworkModule.provideBlockerClient from three inputs: a
 * ChuckInterceptor, a RemoteConfigRepository and an AuthHeaderInterceptor. The field names do not
 * follow these types, so the declared Provider types are the guide.
 */
package app.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.network.AuthHeaderInterceptor;
import app.repository.remoteconfig.RemoteConfigRepository;

public final class OkHttpClientFactoryA implements Provider {

    public final NetworkModule module;

    public final Provider<ChuckInterceptor> appProvider;

    public final Provider<RemoteConfigRepository> clientProvider;

    public final Provider<AuthHeaderInterceptor> interceptorProvider;

    public OkHttpClientFactoryA(NetworkModule module, Provider<ChuckInterceptor> appProvider, Provider<RemoteConfigRepository> clientProvider, Provider<AuthHeaderInterceptor> interceptorProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so appProvider (ChuckInterceptor), clientProvider
        // (RemoteConfigRepository) and interceptorProvider (AuthHeaderInterceptor) are queried in
        // that order before the module builds the client. Every get() builds through the module
        // again, and a null client throws NullPointerException.
        OkHttpClient client = this.module.provideBlockerClient(this.appProvider.get(), this.clientProvider.get(), this.interceptorProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
