/*
 * Holds the payment form's url, page loading flag and success flag.
 */
package app.subscription.creditcard.paymentform

data class CreditCardPaymentFormViewState(
    @JvmField
    val url: String?,
    @JvmField
    val pageLoading: Boolean = false,
    @JvmField
    val success: Boolean = true
)
