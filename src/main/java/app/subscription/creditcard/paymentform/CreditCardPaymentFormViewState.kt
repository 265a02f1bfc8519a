package app.subscription.creditcard.paymentform

/**
 * Defaults: not loading and successful until told otherwise.
 */
data class CreditCardPaymentFormViewState(
    val url: String?,
    val pageLoading: Boolean = false,
    val success: Boolean = true
)
