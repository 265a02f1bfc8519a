/*
 * Builds the statistics view model from a UserStatisticsRepository and a PrefsStore, both resolved
 * when get() is called and passed by position in that order.
 */
package app.ui.home.statistics;

import app.home.statistics.StatisticsViewModel;
import app.repository.statistics.UserStatisticsRepository;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;

import javax.inject.Provider;

/**
 * Dagger-style factory for the statistics screen's StatisticsViewModel; unscoped.
 */
public final class StatisticsViewModelFactory implements Factory<StatisticsViewModel> {
    /**
     * Only providers are kept, so neither dependency is created until a view model is actually
     * built.
     */
    private final Provider<UserStatisticsRepository> userStatisticsRepositoryProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;

    public StatisticsViewModelFactory(Provider<UserStatisticsRepository> userStatisticsRepositoryProvider,
                                      Provider<PrefsStore> preferencesRepositoryProvider) {
        this.userStatisticsRepositoryProvider = userStatisticsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public StatisticsViewModel get() {
        // Calls both providers each time, so every view model gets whatever instances their
        // scoping yields.
        return new StatisticsViewModel(userStatisticsRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
