/*
 * Wraps the SharedPreferences from preferencesProvider in a PrefsStore through
 * AppModule.provideKeyValueStore. PrefsStore is an input type of LocalDataSourceFactory and
 * RepositoryFactoryG. Nothing is cached here, and a null store throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import javax.inject.Provider;

import e.b.a.r.a.prefs.PrefsStore;

public final class SharedPreferencesFactory implements Provider {
    public final AppModule module;

    public final Provider<SharedPreferences> preferencesProvider;

    public SharedPreferencesFactory(AppModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        PrefsStore store = this.module.provideKeyValueStore(this.preferencesProvider.get());
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
