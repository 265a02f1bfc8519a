/*
 * Produces a new PaymentFormViewModel on every get(). With nothing to inject, one stateless
 * factory kept in InstanceHolder is enough.
 */
package app.ui.subscription.googleplay.single;

import app.subscription.creditcard.paymentform.PaymentFormViewModel;
import dagger.internal.Factory;

/**
 * Dagger-style factory for the payment form page's view model (PaymentFormViewModel), which has no
 * dependencies: one shared factory instance.
 */
public final class SubscriptionsSingleViewModelFactory implements Factory<PaymentFormViewModel> {

    @Override
    public PaymentFormViewModel get() {
        return new PaymentFormViewModel();
    }

    /**
     * INSTANCE is created the first time the holder class is touched, through the JVM's lazy class
     * initialisation.
     */
    public static final class InstanceHolder {
        public static final SubscriptionsSingleViewModelFactory INSTANCE = new SubscriptionsSingleViewModelFactory();
    }
}
