/*
 * Each get() creates a new WelcomeActivitySubcomponentFactory as an inner instance of the held
 * AppComponent, bound to that component.
 */
package app.di;

import javax.inject.Provider;

public class OnboardingActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public OnboardingActivityFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new WelcomeActivitySubcomponentFactory(null);
    }
}
