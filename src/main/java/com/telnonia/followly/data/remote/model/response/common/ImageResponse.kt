/*
 * Parcels the candidate list as a presence flag, then the count, then each Image in turn. A null
 * list and an empty one stay distinct: null writes 0, while an empty list writes 1 and then 0.
 */
package com.telnonia.followly.data.remote.model.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The "image_versions2" object: its candidates, largest first.
 */
data class ImageResponse(
    @SerializedName("candidates") val images: List<Image>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (images != null) 1 else 0)
        images?.let {
            parcel.writeInt(it.size)
            it.forEach { image -> image.writeToParcel(parcel, 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageResponse> {
        override fun createFromParcel(parcel: Parcel): ImageResponse {
            return ImageResponse(
                if (parcel.readInt() != 0) ArrayList<Image>().apply {
                    // repeat uses the stored count, so reading stops right after the last Image;
                    // the list read back is always an ArrayList.
                    repeat(parcel.readInt()) { add(Image.CREATOR.createFromParcel(parcel)) }
                } else null
            )
        }

        override fun newArray(size: Int): Array<ImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
