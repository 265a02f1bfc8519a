/*
 * Each get() returns a new StoryActivitySubcomponentFactory created as an inner instance of the
 * held AppComponent, bound to that component.
 */
package app.di;

import javax.inject.Provider;

public class VerificationActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public VerificationActivityFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new StoryActivitySubcomponentFactory(null);
    }
}
