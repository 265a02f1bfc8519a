/*
 * Supplies the ApiKeyInterceptor that NetworkModule.provideRalnezoInterceptor creates; it needs no
 * other binding and every get() calls the module again.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.ralnezo.ApiKeyInterceptor;

public final class HttpCacheFactory implements Provider {
    public final NetworkModule module;

    public HttpCacheFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ApiKeyInterceptor provideRalnezoInterceptor = this.module.provideRalnezoInterceptor();
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(provideRalnezoInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideRalnezoInterceptor;
    }
}
