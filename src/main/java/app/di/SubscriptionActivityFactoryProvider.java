/*
 * Each get() builds a new SubscriptionsActivitySubcomponentFactory as an inner instance of the
 * held AppComponent, so it is bound to that component.
 */
package app.di;

import javax.inject.Provider;

public class SubscriptionActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SubscriptionActivityFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new SubscriptionsActivitySubcomponentFactory(null);
    }
}
