/*
 * Returned as a plain Object, so callers cast it to the factory type they expect. The inner-class
 * construction gives the factory access to this AppComponent's bindings.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() creates a fresh splash subcomponent factory tied to this component.
 */
public class SplashActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SplashActivityInjectorFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new SplashActivitySubcomponentFactory(null);
    }
}
