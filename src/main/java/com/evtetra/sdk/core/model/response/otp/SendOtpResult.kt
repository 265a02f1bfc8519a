/*
 * Moshi-mapped response to sending an OTP, holding a reference, timeout, phone number, code length
 * and optional inbound details, and also passable as a Parcelable. writeToParcel and the parcel
 * constructor share one layout. Each nullable Int and the nested InboundModel is preceded by a 1
 * or 0 presence flag, while strings are written directly.
 */
package com.evtetra.sdk.core.model.response.otp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.evtetra.sdk.core.network.BaseResult

import com.squareup.moshi.Json

@Keep
internal data class SendOtpResult(
    @Keep @field:Json(name = "reference") val reference: String? = null,
    @Keep @field:Json(name = "timeout") val timeout: Int?,
    @Keep @field:Json(name = "phoneNumber") val phoneNumber: String?,
    @Keep @Json(name = "length") val otpCodeLength: Int?,
    @Keep @Json(name = "inbound") val inboundModel: InboundModel?,
) : BaseResult(), Parcelable {

    /**
     * Reads the fields back in write order, with each flag read first. For example, if timeout is
     * null, the stream holds only a 0, so the next readString returns phoneNumber.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) InboundModel.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reference)

        if (timeout != null) {
            parcel.writeInt(1)
            parcel.writeInt(timeout)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(phoneNumber)

        if (otpCodeLength != null) {
            parcel.writeInt(1)
            parcel.writeInt(otpCodeLength)
        } else {
            parcel.writeInt(0)
        }

        // The nested model is written inline after its flag, and InboundModel.CREATOR reads it
        // back from that same position.
        if (inboundModel != null) {
            parcel.writeInt(1)
            inboundModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SendOtpResult> {
        override fun createFromParcel(parcel: Parcel): SendOtpResult {
            return SendOtpResult(parcel)
        }

        override fun newArray(size: Int): Array<SendOtpResult?> {
            return arrayOfNulls(size)
        }
    }
}
