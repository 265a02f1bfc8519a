/*
 * Dagger module whose unscoped provider creates a new UserListAdapter for each injection.
 */
package app.home.userlist.viewmodel

import dagger.Module
import dagger.Provides

@Module
internal class UserListModule {

    @Provides
    fun provideAdapter() : UserListAdapter {
        return UserListAdapter()
    }

}
