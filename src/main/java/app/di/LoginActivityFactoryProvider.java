/*
 * Each get() builds a new LoginActivitySubcomponentFactory as an inner instance of the held
 * AppComponent, tying it to that component.
 */
package app.di;

import javax.inject.Provider;

public class LoginActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public LoginActivityFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new LoginActivitySubcomponentFactory(null);
    }
}
