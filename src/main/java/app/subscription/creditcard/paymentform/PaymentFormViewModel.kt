/*
 * Holds the payment form page state as LiveData, with no further logic.
 */
package app.subscription.creditcard.paymentform

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import javax.inject.Inject

class PaymentFormViewModel @Inject constructor() : BaseViewModel() {
    val state: MutableLiveData<CreditCardSubscriptionsPaymentFormPageViewState> = MutableLiveData()
}
