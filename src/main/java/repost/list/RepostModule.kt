/*
 * Dagger module that supplies a new RepostAdapter on each injection.
 */
package repost.list

import dagger.Module
import dagger.Provides

@Module
class RepostModule {

    @Provides
    fun provideAdapter() = RepostAdapter()
}
