/*
 * Each get() returns a new CreditCardSubscriptionsMultipleFragmentSubcomponentFactory, an inner
 * class of the AppComponent, built with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class InnerFactoryJ implements  Provider<Object> {

    public final AppComponent module;

    public InnerFactoryJ(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new CreditCardSubscriptionsMultipleFragmentSubcomponentFactory(null);
    }
}
