/*
 * Builds a SessionCookieInterceptor from an App and a PrefsStore through
 * NetworkModule.provideInstagramInterceptor. Its output type is the first input that
 * OkHttpClientFactoryH takes.
 */
package app.di;

import dagger.internal.Preconditions;
import com.telnonia.followly.App;

import javax.inject.Provider;

import app.network.auth.SessionCookieInterceptor;
import e.b.a.r.a.prefs.PrefsStore;

public final class LocalDataSourceFactory implements Provider {
    public final NetworkModule module;

    public final Provider<App> appProvider;

    public final Provider<PrefsStore> preferencesProvider;

    public LocalDataSourceFactory(NetworkModule module, Provider<App> appProvider, Provider<PrefsStore> preferencesProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so appProvider is queried before
        // preferencesProvider; both are asked again on every get(). A null interceptor throws
        // NullPointerException.
        SessionCookieInterceptor interceptor = this.module.provideInstagramInterceptor(this.appProvider.get(), this.preferencesProvider.get());
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
