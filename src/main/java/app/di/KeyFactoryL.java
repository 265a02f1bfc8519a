/*
 * Builds a CacheConfig from the String that stringProvider supplies, through
 * AppModule.provideCacheStorage. A null config throws NullPointerException, and each get() asks
 * for the String again.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import e.b.a.r.a.cachedir.CacheConfig;

public final class KeyFactoryL implements Provider {
    public final AppModule module;

    public final Provider<String> stringProvider;

    public KeyFactoryL(AppModule module, Provider<String> stringProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        CacheConfig config = this.module.provideCacheStorage(this.stringProvider.get());
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
