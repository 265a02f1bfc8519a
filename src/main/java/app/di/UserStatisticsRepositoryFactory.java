/*
 * Builds a UserStatisticsRepository by passing the StatisticsDao from cacheProvider to
 * AppModule.provideUserStatisticsRepository; each get() fetches the DAO and builds again.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.repost.remote.StatisticsDao;

import app.repository.statistics.UserStatisticsRepository;

public final class UserStatisticsRepositoryFactory implements Provider {
    public final AppModule module;

    /**
     * Supplies the StatisticsDao the repository is built over.
     */
    public final Provider<StatisticsDao> cacheProvider;

    public UserStatisticsRepositoryFactory(AppModule module, Provider<StatisticsDao> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        UserStatisticsRepository provideUserStatisticsRepository = this.module.provideUserStatisticsRepository(this.cacheProvider.get());
        // A null repository makes checkNotNull throw a NullPointerException with this message.
        Preconditions.checkNotNull(provideUserStatisticsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideUserStatisticsRepository;
    }
}
