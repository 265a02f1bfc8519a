package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.galdenor.GaldenorHeaderInterceptor;

/**
 * Supplies the Galdenor header interceptor, which needs no other binding; each get() calls the module
 * again.
 */
public final class GaldenorInterceptorFactory implements Provider {
    public final NetworkModule module;

    public GaldenorInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GaldenorHeaderInterceptor provideGaldenorInterceptor = this.module.provideGaldenorInterceptor();
        // Rejects a null interceptor with an exception.
        Preconditions.checkNotNull(provideGaldenorInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideGaldenorInterceptor;
    }
}
