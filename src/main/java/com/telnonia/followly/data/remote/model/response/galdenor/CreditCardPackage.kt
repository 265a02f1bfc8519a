/*
 * Describes a purchasable package that Gson fills from JSON and that Android can pass between
 * components as a Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Nested prices go through
 * CreditCardPackagePrice's own parcel code.
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditCardPackage(
    @SerializedName("package_id") val packageId: String,
    @SerializedName("name") val name: String,
    @SerializedName("period") val period: Int,
    @SerializedName("trial_period") val trialPeriod: Int,
    @SerializedName("grace_period") val gracePeriod: Int,
    @SerializedName("default_price") val defaultPrice: String,
    @SerializedName("default_trial_price") val defaultTrialPrice: String,
    @SerializedName("default_currency") val defaultCurrency: String,
    @SerializedName("prices") val prices: List<CreditCardPackagePrice> = emptyList(),
) : Parcelable {
    /**
     * Rebuilds a package from a parcel; each !! read throws a NullPointerException if that string
     * slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // prices are stored as a count followed by each price
        parcel.readInt().let { count ->
            ArrayList<CreditCardPackagePrice>(count).apply {
                repeat(count) { add(CreditCardPackagePrice.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeString(name)
        parcel.writeInt(period)
        parcel.writeInt(trialPeriod)
        parcel.writeInt(gracePeriod)
        parcel.writeString(defaultPrice)
        parcel.writeString(defaultTrialPrice)
        parcel.writeString(defaultCurrency)
        // The count is written first so the reader knows how many prices follow; for example, two
        // prices write 2, then each price's four strings.
        parcel.writeInt(prices.size)
        for (price in prices) {
            price.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's parcel machinery can find it; newArray only allocates an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<CreditCardPackage> {
        override fun createFromParcel(parcel: Parcel): CreditCardPackage {
            return CreditCardPackage(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardPackage?> {
            return arrayOfNulls(size)
        }
    }
}
