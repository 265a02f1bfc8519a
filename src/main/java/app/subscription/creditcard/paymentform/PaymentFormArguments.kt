/*
 * Carries a FormUrl across a Parcel by handing both directions to FormUrl's own parcel code.
 * CREATOR is the static field Android looks up to rebuild instances.
 */
package app.subscription.creditcard.paymentform

import android.os.Parcel
import android.os.Parcelable
import com.telnonia.followly.data.remote.model.response.galdenor.FormUrl

class PaymentFormArguments(
    val formUrl: FormUrl
) : Parcelable {

    class Creator : Parcelable.Creator<PaymentFormArguments> {
        override fun createFromParcel(parcel: Parcel): PaymentFormArguments {
            // Only FormUrl's fields are in the parcel with no wrapper header, so reading must
            // match writeToParcel exactly.
            return PaymentFormArguments(
                formUrl = FormUrl.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentFormArguments?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        formUrl.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentFormArguments> = Creator()
    }

}
