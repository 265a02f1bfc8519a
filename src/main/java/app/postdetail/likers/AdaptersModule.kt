/*
 * Dagger module that creates a new comments adapter and a new user list adapter for each
 * injection.
 */
package app.postdetail.likers

import app.home.userlist.viewmodel.UserListAdapter
import dagger.Module
import dagger.Provides

@Module
class AdaptersModule {

  @Provides fun provideCommentsAdapter() = CommentsAdapter()

  @Provides fun provideUserListAdapter() = UserListAdapter()
}
