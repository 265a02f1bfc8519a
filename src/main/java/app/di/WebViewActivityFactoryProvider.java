/*
 * Each get() creates a new CreditCardSubscriptionsActivitySubcomponentFactory as an inner instance
 * of the held AppComponent, so it is tied to that component.
 */
package app.di;

import javax.inject.Provider;

public class WebViewActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public WebViewActivityFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new CreditCardSubscriptionsActivitySubcomponentFactory(null);
    }
}
