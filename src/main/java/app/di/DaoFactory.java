/*
 * Passes the AppDatabase from databaseProvider to AppModule.provideRepostResponseDao and returns
 * the resulting RepostApi. That RepostApi is the input type ConfigFactoryI takes; a null result
 * throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import com.telnonia.followly.db.AppDatabase;

import javax.inject.Provider;

import app.repost.remote.RepostApi;

public final class DaoFactory implements Provider {
    public final AppModule module;

    public final Provider<AppDatabase> databaseProvider;

    public DaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        RepostApi dao = this.module.provideRepostResponseDao(this.databaseProvider.get());
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
