/*
 * Parcels the video url as a single string; createFromParcel requires it to be non-null and throws
 * through !! if the parcel holds null.
 */
package com.telnonia.followly.data.remote.model.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One entry of "video_versions": the address of a playable video.
 */
data class Video(
    @SerializedName("url") val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
