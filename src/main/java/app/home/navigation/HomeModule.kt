/*
 * Dagger module providing a fresh, unscoped StoryAdapter for each injection request.
 */
package app.home.navigation

import app.profile.story.StoryAdapter
import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    @Provides
    fun provideHelper(): StoryAdapter = StoryAdapter()
}
