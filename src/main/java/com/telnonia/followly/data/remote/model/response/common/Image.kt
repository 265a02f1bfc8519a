/*
 * Parcels width, height and url in that fixed order, and createFromParcel reads them back in the
 * same order.
 */
package com.telnonia.followly.data.remote.model.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One image candidate: its size and address.
 */
data class Image(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("url") val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Arguments are evaluated left to right, so the first readInt is width and the second
            // is height; a null url in the parcel throws through !!.
            return Image(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
