/*
 * Each get() returns a fresh ProfileFragmentSubcomponentFactory created as an inner instance of
 * the held AppComponent, so it belongs to that component.
 */
package app.di;

import javax.inject.Provider;

public class ProfileFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProfileFragmentFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new ProfileFragmentSubcomponentFactory(null);
    }
}
