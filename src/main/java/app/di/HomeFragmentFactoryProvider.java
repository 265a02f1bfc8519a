/*
 * Each get() returns a new HomeFragmentSubcomponentFactory created as an inner instance of the
 * held AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class HomeFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public HomeFragmentFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new HomeFragmentSubcomponentFactory(null);
    }
}
