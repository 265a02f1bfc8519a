/*
 * Dagger module that supplies the search results adapter through its no-argument constructor.
 */
package app.searchuser

import dagger.Module
import dagger.Provides

@Module
class SearchUserModule {
    /**
     * Not scoped: each search screen gets its own adapter.
     */
    @Provides
    fun provideAdapter(): SearchUserAdapter = SearchUserAdapter()
}
