/*
 * Builds an OkHttpClient through NetworkModule.provideInstagramClient from a
 * SessionCookieInterceptor, a LoginRedirectAuthenticator and a ChuckInterceptor. These are the
 * types produced by LocalDataSourceFactory, RepositoryFactoryG and AppInstanceFactory.
 */
package app.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.network.auth.LoginRedirectAuthenticator;
import app.network.auth.SessionCookieInterceptor;

public final class OkHttpClientFactoryH implements Provider {

    public final NetworkModule module;

    public final Provider<SessionCookieInterceptor> clientProvider;

    public final Provider<LoginRedirectAuthenticator> interceptorProvider;

    public final Provider<ChuckInterceptor> appProvider;

    public OkHttpClientFactoryH(NetworkModule module, Provider<SessionCookieInterceptor> clientProvider, Provider<LoginRedirectAuthenticator> interceptorProvider, Provider<ChuckInterceptor> appProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        // The three providers are queried left to right (cookie interceptor, authenticator, Chuck
        // interceptor), matching the constructor's parameter order. Nothing is cached, so each
        // get() produces whatever the module returns for fresh inputs; null throws
        // NullPointerException.
        OkHttpClient client = this.module.provideInstagramClient(this.clientProvider.get(), this.interceptorProvider.get(), this.appProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
