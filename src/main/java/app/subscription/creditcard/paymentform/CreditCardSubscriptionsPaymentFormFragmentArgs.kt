/*
 * Rebuilds the navigation arguments from a Bundle. The class loader is set first so the Parcelable
 * can be unmarshalled with this class's loader. Then the paymentFormArguments key is required, the
 * type is checked for Parcelable or Serializable, and the stored value is cast. It throws when the
 * key is absent, the type is unsupported or the value is null.
 */
package app.subscription.creditcard.paymentform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreditCardSubscriptionsPaymentFormFragmentArgs(
    val paymentFormArguments: PaymentFormArguments
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardSubscriptionsPaymentFormFragmentArgs {
            bundle.classLoader = CreditCardSubscriptionsPaymentFormFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("paymentFormArguments")) {
                throw IllegalArgumentException("Required argument \"paymentFormArguments\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PaymentFormArguments::class.java) && !Serializable::class.java.isAssignableFrom(PaymentFormArguments::class.java)) {
                throw UnsupportedOperationException(PaymentFormArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored value of another type fails this cast with ClassCastException instead
                // of the argument errors.
                val paymentFormArguments = bundle["paymentFormArguments"] as PaymentFormArguments?
                if (paymentFormArguments == null) {
                    throw IllegalArgumentException("Argument \"paymentFormArguments\" is marked as non-null but was passed a null value.")
                } else {
                    return CreditCardSubscriptionsPaymentFormFragmentArgs(paymentFormArguments)
                }
            }
        }
    }
}
