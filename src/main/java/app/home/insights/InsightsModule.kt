/*
 * Dagger module whose unscoped provider builds a new InsightsAdapter for each injection.
 */
package app.home.insights

import dagger.Module
import dagger.Provides

@Module
class InsightsModule {
  @Provides
  fun provideInsightsTracker(): InsightsAdapter {
    return InsightsAdapter()
  }
}
