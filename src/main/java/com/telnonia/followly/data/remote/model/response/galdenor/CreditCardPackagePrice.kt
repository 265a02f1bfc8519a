/*
 * Holds one country's price, currency and trial price, read from JSON by Gson and carried inside
 * CreditCardPackage parcels. Its four strings are written and read in the same order, so the
 * constructor and writeToParcel must stay aligned.
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditCardPackagePrice(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("price") val price: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("trial_price") val trialPrice: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes no count or marker, so the enclosing package's reader must call createFromParcel
     * exactly once per price.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(price)
        parcel.writeString(currency)
        parcel.writeString(trialPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardPackagePrice> {
        override fun createFromParcel(parcel: Parcel): CreditCardPackagePrice {
            return CreditCardPackagePrice(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardPackagePrice?> {
            return arrayOfNulls(size)
        }
    }
}
