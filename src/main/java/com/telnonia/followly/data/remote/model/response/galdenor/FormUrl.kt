/*
 * Gson model for a form URL and its expiry date, made Parcelable by writing and reading both
 * strings in a fixed order.
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormUrl(
    @SerializedName("formUrl")
    val formUrl: String,

    @SerializedName("expireDate")
    val expireDate: String
) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them, and a null string throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formUrl)
        parcel.writeString(expireDate)

    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormUrl> {
            override fun createFromParcel(parcel: Parcel): FormUrl {
                return FormUrl(parcel)
            }

            override fun newArray(size: Int): Array<FormUrl?> {
                return arrayOfNulls(size)
            }

        }
    }
}
