/*
 * Gets SharedPreferences for the App from AppModule.provideSharedPreferences. SharedPreferences is
 * the input type SharedPreferencesFactory takes. A null result throws NullPointerException, and
 * nothing is cached here.
 */
package app.di;

import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import com.telnonia.followly.App;

import javax.inject.Provider;

public final class PreferencesFactory implements Provider {
    public final AppModule module;

    public final Provider<App> appProvider;

    public PreferencesFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = this.module.provideSharedPreferences(this.appProvider.get());
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
