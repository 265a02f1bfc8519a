/*
 * Base class that CreditCardPaymentFormBindingImpl extends. The subclass looks up the form view
 * and passes it to this constructor. The subclass's setFormState writes mFormState, and its
 * executeBindings reads that field to build the form view's state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.subscription.creditcard.paymentform.CreditCardSubscriptionsPaymentFormPageViewState;

import com.telnonia.followly.ui.subscription.creditcard.paymentform.CreditCardPaymentFormView;

/**
 * Base for the credit card payment form page: one payment form view, driven by the page state's
 * form URL.
 */
public abstract class CreditCardPaymentFormBinding extends ViewDataBinding {

    public final CreditCardPaymentFormView paymentFormView;

    /**
     * Null until setFormState is first called. executeBindings leaves the form view untouched
     * while it is null.
     */
    public CreditCardSubscriptionsPaymentFormPageViewState mFormState;

    public CreditCardPaymentFormBinding(Object bindingComponent, View root, int localFieldCount, CreditCardPaymentFormView paymentFormView) {
        super(bindingComponent, root, localFieldCount);
        this.paymentFormView = paymentFormView;
    }

    /**
     * Subclasses store the page state and schedule a rebind.
     */
    public abstract void setFormState(CreditCardSubscriptionsPaymentFormPageViewState formState);

    /**
     * Returns the last state passed to setFormState, or null before any.
     */
    public CreditCardSubscriptionsPaymentFormPageViewState getFormState() {
        return mFormState;
    }
}
