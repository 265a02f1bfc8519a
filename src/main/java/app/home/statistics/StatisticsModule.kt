/*
 * Dagger module providing a new StatisticsAdapter for each unscoped injection.
 */
package app.home.statistics

import dagger.Module
import dagger.Provides

@Module
class StatisticsModule {

    @Provides
    fun provideStatisticsAdapter() = StatisticsAdapter()
}
