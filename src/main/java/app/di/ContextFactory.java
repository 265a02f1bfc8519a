/*
 * Gets a Context for the App through AppModule.provideContext and throws NullPointerException if
 * that returns null. Each get() asks appProvider for the App again.
 */
package app.di;

import dagger.internal.Preconditions;
import android.content.Context;

import com.telnonia.followly.App;

import javax.inject.Provider;

public final class ContextFactory implements Provider {
    public final AppModule module;

    public final Provider<App> appProvider;

    public ContextFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        Context context = this.module.provideContext(this.appProvider.get());
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
