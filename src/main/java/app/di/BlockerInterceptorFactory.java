/*
 * Supplies the AuthHeaderInterceptor that NetworkModule.provideBlockerInterceptor creates; it
 * takes no other binding, and each get() calls the module again.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.AuthHeaderInterceptor;

public final class BlockerInterceptorFactory implements Provider {
    public final NetworkModule module;

    public BlockerInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AuthHeaderInterceptor provideBlockerInterceptor = this.module.provideBlockerInterceptor();
        // Null from the module ends in a NullPointerException with this message.
        Preconditions.checkNotNull(provideBlockerInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideBlockerInterceptor;
    }
}
