/*
 * Dagger module providing a new, unscoped SettingsAdapter on each request.
 */
package app.settings

import dagger.Module
import dagger.Provides

@Module
class SettingsModule {
    @Provides
    fun provideSettingsAdapter(): SettingsAdapter {
        return SettingsAdapter()
    }
}
