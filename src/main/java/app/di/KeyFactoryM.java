/*
 * Passes the String from stringProvider to AppModule.provideFileStorage and returns the
 * UserCacheRepository it builds. A null result throws NullPointerException, and nothing is cached
 * between calls.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import e.b.a.r.a.usercache.UserCacheRepository;

public final class KeyFactoryM implements Provider {
    public final AppModule module;

    public final Provider<String> stringProvider;

    public KeyFactoryM(AppModule module, Provider<String> stringProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        UserCacheRepository repository = this.module.provideFileStorage(this.stringProvider.get());
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
