/*
 * Holds a phone number, message text and deeplink read from JSON by Moshi, and carries them
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must use
 * the same field order. The JSON key "text" maps to smsMessage. equals and hashCode compare all
 * three fields by value.
 */
package com.evtetra.sdk.core.model.response.otp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

internal class InboundModel(
    @JvmField
    @Keep @field:Json(name = "phoneNumber") val phoneNumber: String,
    @JvmField
    @Keep @Json(name = "text") val smsMessage: String,
    @Keep @field:Json(name = "deeplink") val deeplink: String
) : Parcelable {

    /**
     * Reads the three strings back in the order writeToParcel wrote them. The !! throws if a null
     * string is read, since every field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(phoneNumber)
            writeString(smsMessage)
            writeString(deeplink)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboundModel) return false

        return phoneNumber == other.phoneNumber && smsMessage == other.smsMessage && deeplink == other.deeplink
    }

    /**
     * Combines the fields with the usual 31 multiplier, in the same order that equals compares
     * them, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + smsMessage.hashCode()
        result = 31 * result + deeplink.hashCode()
        return result
    }

    override fun toString(): String {
        return "InboundModel(phoneNumber=$phoneNumber, smsMessage=$smsMessage, deeplink=$deeplink)"
    }

    companion object CREATOR : Parcelable.Creator<InboundModel> {
        override fun createFromParcel(parcel: Parcel): InboundModel = InboundModel(parcel)
        override fun newArray(size: Int): Array<InboundModel?> = arrayOfNulls(size)
    }
}
