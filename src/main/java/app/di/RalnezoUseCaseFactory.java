/*
 * Builds a RalnezoUseCase from two providers and pulls both dependencies again on every get().
 * Each call therefore returns a new use case, while the dependencies keep whatever scope their own
 * bindings give them.
 */
package app.di;

import app.ralnezo.repository.RalnezoApi;
import app.ralnezo.usecase.RalnezoUseCase;
import dagger.internal.Factory;
import e.b.a.r.a.prefs.PrefsStore;

import javax.inject.Provider;

/**
 * Dagger-style factory for the receipt use case; unscoped, so each consumer gets its own.
 */
public final class RalnezoUseCaseFactory implements Factory<RalnezoUseCase> {
    private final Provider<RalnezoApi> ralnezoRepositoryProvider;
    private final Provider<PrefsStore> preferencesRepositoryProvider;

    public RalnezoUseCaseFactory(Provider<RalnezoApi> ralnezoRepositoryProvider, Provider<PrefsStore> preferencesRepositoryProvider) {
        this.ralnezoRepositoryProvider = ralnezoRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public RalnezoUseCase get() {
        // The receipt API goes first and the preferences store second.
        return new RalnezoUseCase(ralnezoRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
