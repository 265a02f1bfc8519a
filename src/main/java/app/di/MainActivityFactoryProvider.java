/*
 * Each get() returns a new HomeActivitySubcomponentFactory built as an inner instance of the held
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MainActivityFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new HomeActivitySubcomponentFactory(null);
    }
}
