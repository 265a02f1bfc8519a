/*
 * Creates the AppDatabase by handing the App to AppModule.provideAppDatabase. Nothing here caches
 * the database, so each get() calls the module again; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import com.telnonia.followly.App;
import com.telnonia.followly.db.AppDatabase;

import javax.inject.Provider;

public final class DatabaseFactory implements Provider {
    public final AppModule module;

    public final Provider<App> appProvider;

    public DatabaseFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        AppDatabase database = this.module.provideAppDatabase(this.appProvider.get());
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
