/*
 * Supplies the StatisticsDao that AppModule.provideUserStatisticsDao obtains from the AppDatabase
 * given by appDatabaseProvider; each get() reads the database provider and calls the module again.
 */
package app.di;

import com.telnonia.followly.db.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.repost.remote.StatisticsDao;

public final class CacheDaoFactory implements Provider {
    public final AppModule module;

    public final Provider<AppDatabase> appDatabaseProvider;

    public CacheDaoFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        StatisticsDao provideUserStatisticsDao = this.module.provideUserStatisticsDao(this.appDatabaseProvider.get());
        // The module must not return null; otherwise checkNotNull throws a NullPointerException
        // with this message.
        Preconditions.checkNotNull(provideUserStatisticsDao, "Cannot return null from a non-@Nullable @Provides method");
        return provideUserStatisticsDao;
    }
}
