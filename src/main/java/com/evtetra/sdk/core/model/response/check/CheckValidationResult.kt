/*
 * Holds a session id and a nullable validation status, and lets them travel as a Parcelable by
 * writing fields in a fixed order that createFromParcel reads back in the same order.
 */
package com.evtetra.sdk.core.model.response.check

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.evtetra.sdk.core.network.BaseResult

@Keep
data class CheckValidationResult @Keep constructor(
    @JvmField @Keep @Json(name = "sessionId")
    val sessionId: String? = null,

    @JvmField @Keep @Json(name = "validationStatus")
    val validationStatus: Boolean? = null
) : BaseResult(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        // Presence flag followed by the value; a single 0 means null
        if (validationStatus != null) {
            dest.writeInt(1)
            // For example, true is written as 1, 1 and false as 1, 0.
            dest.writeInt(if (validationStatus) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    fun getValidationStatus(): Boolean? = validationStatus

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckValidationResult> {
            override fun createFromParcel(source: Parcel) =
                CheckValidationResult(source.readString(), if (source.readInt() != 0) source.readInt() != 0 else null)
            override fun newArray(size: Int) = arrayOfNulls<CheckValidationResult?>(size)
        }
    }
}
