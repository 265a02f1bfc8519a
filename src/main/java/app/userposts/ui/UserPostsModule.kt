/*
 * A Dagger module that builds a new UserPostsAdapter for each injection.
 */
package app.userposts.ui

import dagger.Module
import dagger.Provides

@Module
class UserPostsModule {
    @Provides
    fun provideUserPostsAdapter() = UserPostsAdapter()
}
