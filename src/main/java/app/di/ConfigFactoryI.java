/*
 * Builds a RepostRepository by passing the RepostApi from cacheProvider to
 * AppModule.provideRepostCache. A RepostApi is requested from its provider on every get(), and a
 * null repository throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repost.remote.RepostApi;
import e.b.a.r.a.repost.RepostRepository;

public final class ConfigFactoryI implements Provider {
    public final AppModule module;

    public final Provider<RepostApi> cacheProvider;

    public ConfigFactoryI(AppModule module, Provider<RepostApi> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        RepostRepository repository = this.module.provideRepostCache(this.cacheProvider.get());
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

}
