/*
 * Returns the RemoteConfigRepository from AppModule.provideMetricsTracker. That method takes no
 * arguments, so this provider needs only the module; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.remoteconfig.RemoteConfigRepository;

public final class ConfigFactoryH implements Provider {
    public final AppModule module;

    public ConfigFactoryH(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        RemoteConfigRepository repository = this.module.provideMetricsTracker();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
