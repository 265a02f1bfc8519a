/*
 * get() fetches the App from appProvider and passes it to NetworkModule.provideChuckInterceptor,
 * throwing NullPointerException if the module returns null. Nothing is held here, so every call
 * reaches the module again; callers of this raw Provider receive Object and must cast it.
 */
package app.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Preconditions;
import com.telnonia.followly.App;

import javax.inject.Provider;

/**
 * Despite the class name, this provides the ChuckInterceptor interceptor built from the App.
 */
public final class AppInstanceFactory implements Provider {
    public final NetworkModule module;

    public final Provider<App> appProvider;

    public AppInstanceFactory(NetworkModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        ChuckInterceptor interceptor = this.module.provideChuckInterceptor(this.appProvider.get());
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
