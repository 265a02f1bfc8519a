/*
 * Each get() creates a new SettingsFragmentSubcomponentFactory as an inner instance of the held
 * AppComponent, tied to that component.
 */
package app.di;

import javax.inject.Provider;

public class SettingsFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SettingsFragmentFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new SettingsFragmentSubcomponentFactory(null);
    }
}
