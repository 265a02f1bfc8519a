/*
 * Builds a LoginRedirectAuthenticator from an App and a PrefsStore through
 * NetworkModule.provideInstagramAuthenticator. It takes the same two input types as
 * LocalDataSourceFactory, and its output is the second input of OkHttpClientFactoryH.
 */
package app.di;

import dagger.internal.Preconditions;
import com.telnonia.followly.App;

import javax.inject.Provider;

import app.network.auth.LoginRedirectAuthenticator;
import e.b.a.r.a.prefs.PrefsStore;

public final class RepositoryFactoryG implements Provider {

    public final NetworkModule module;

    public final Provider<App> appProvider;

    public final Provider<PrefsStore> dataSourceProvider;

    public RepositoryFactoryG(NetworkModule module, Provider<App> appProvider, Provider<PrefsStore> dataSourceProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // appProvider is queried before dataSourceProvider, both on every call; a null
        // authenticator throws NullPointerException.
        LoginRedirectAuthenticator authenticator = this.module.provideInstagramAuthenticator(this.appProvider.get(), this.dataSourceProvider.get());
        Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable @Provides method");
        return authenticator;
    }
}
