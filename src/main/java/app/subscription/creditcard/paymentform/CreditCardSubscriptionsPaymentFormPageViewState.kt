/*
 * Wraps the FormUrl that the payment form page shows.
 */
package app.subscription.creditcard.paymentform

import com.telnonia.followly.data.remote.model.response.galdenor.FormUrl

data class CreditCardSubscriptionsPaymentFormPageViewState(
    val formUrl: FormUrl
)
