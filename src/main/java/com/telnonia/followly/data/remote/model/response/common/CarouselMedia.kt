/*
 * Parcels one carousel page as a presence flag followed, when set, by the nested ImageResponse,
 * which writes its own fields.
 */
package com.telnonia.followly.data.remote.model.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One page of a carousel post.
 */
data class CarouselMedia(
    @SerializedName("image_versions2") val imageResponse: ImageResponse?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag keeps a null image null after the round trip; createFromParcel reads it before
        // reading any image.
        parcel.writeInt(if (imageResponse != null) 1 else 0)
        imageResponse?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselMedia> {
        override fun createFromParcel(parcel: Parcel): CarouselMedia {
            // Any non-zero flag counts as present.
            return CarouselMedia(
                if (parcel.readInt() != 0) ImageResponse.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CarouselMedia?> {
            return arrayOfNulls(size)
        }
    }
}
