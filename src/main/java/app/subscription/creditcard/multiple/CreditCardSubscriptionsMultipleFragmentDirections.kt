/*
 * Builds the navigation action from the multiple-package card screen to the payment form.
 * actionToPaymentFormFragment wraps the optional arguments in a NavDirections object, and the
 * Navigation component reads its action id and bundle from it. Equality and hashing depend only on
 * those arguments.
 */
package app.subscription.creditcard.multiple

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.subscription.creditcard.paymentform.PaymentFormArguments
import com.telnonia.followly.R
import java.io.Serializable

object CreditCardSubscriptionsMultipleFragmentDirections {

    @JvmField
    val actions = Actions()

    class Actions

    @JvmStatic
    fun actionToPaymentFormFragment(paymentFormArguments: PaymentFormArguments?): NavDirections =
        ActionToPaymentFormFragment(paymentFormArguments)

    class ActionToPaymentFormFragment(
        val paymentFormArguments: PaymentFormArguments?
    ): NavDirections {
        override fun getActionId(): Int = R.id.action_creditCardSubscriptionMultipleFragment_to_creditCardSubscriptionsPaymentFormFragment

        // Built anew on every read
        override fun getArguments(): Bundle =
            Bundle().apply {
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable. A type that implements neither makes every getArguments call
                // throw, not the construction of the action.
                if (Parcelable::class.java.isAssignableFrom(PaymentFormArguments::class.java)) {
                    // A null argument is stored as null under the same key.
                    putParcelable("paymentFormArguments", this@ActionToPaymentFormFragment.paymentFormArguments as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentFormArguments::class.java)) {
                    putSerializable("paymentFormArguments", this@ActionToPaymentFormFragment.paymentFormArguments as java.io.Serializable?)
                } else {
                    throw UnsupportedOperationException(PaymentFormArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes means an instance of a subclass never equals this one.
            if (other?.javaClass != javaClass) return false

            other as ActionToPaymentFormFragment

            if (paymentFormArguments != other.paymentFormArguments) return false

            return true
        }

        override fun hashCode(): Int {
            // Null arguments hash to 0.
            return paymentFormArguments?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionCreditCardSubscriptionMultipleFragmentToCreditCardSubscriptionsPaymentFormFragment(paymentFormArguments=$paymentFormArguments)"
        }
    }
}
