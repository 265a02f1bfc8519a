/*
 * Bridges the payment form view's callbacks to the fragment. Errors open the fragment's error
 * dialog, while success reports and their transaction id are ignored.
 */
package app.subscription.creditcard.paymentform

import com.telnonia.followly.ui.subscription.creditcard.paymentform.CreditCardPaymentFormView
import com.telnonia.followly.ui.subscription.creditcard.paymentform.CreditCardSubscriptionsPaymentFormFragment

class PaymentFormViewListener(
    private val fragment: CreditCardSubscriptionsPaymentFormFragment
) : CreditCardPaymentFormView.PaymentFormCallback {
    override fun onSuccess(transactionId: String) {
        // No action on success
    }

    override fun onError() {
        fragment.showErrorDialog()
    }
}
