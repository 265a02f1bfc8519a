/*
 * Dagger module that supplies a new, unscoped user posts adapter on each request.
 */
package app.follow

import app.userposts.ui.UserPostsAdapter
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {
    @Provides
    fun provideProfileSource() : UserPostsAdapter {
        return UserPostsAdapter()
    }
}
