/*
 * Produces a String from the App through AppModule.provideCacheDir and rejects a null result. The
 * raw Provider type hands it to callers as Object, so they must cast it.
 */
package app.di;

import dagger.internal.Preconditions;
import com.telnonia.followly.App;

import javax.inject.Provider;

public final class AppStringFactory implements Provider {
    public final AppModule module;

    public final Provider<App> appProvider;

    public AppStringFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        String value = this.module.provideCacheDir(this.appProvider.get());
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
