/*
 * Models one media entry of a story, parsed from JSON by Gson, and parcels it for passing between
 * Android components. writeToParcel and CREATOR.createFromParcel must keep the same field order
 * and types: a long, an int, the image flag and data, the video flag with its count and items, two
 * ints, a long, the audio flag and a double. ImageResponse and Video entries are parcelled by
 * their own code.
 */
package com.telnonia.followly.data.remote.model.response.story

import android.os.Parcel
import android.os.Parcelable
import com.telnonia.followly.data.remote.model.response.common.ImageResponse
import com.telnonia.followly.data.remote.model.response.common.Video
import com.google.gson.annotations.SerializedName

data class StoryItem(
    @SerializedName("taken_at") val takenAt: Long,
    @SerializedName("media_type") val mediaType: Int,
    @SerializedName("image_versions2") val imageResponse: ImageResponse?,
    @SerializedName("video_versions") val videos: List<Video>?,
    @SerializedName("original_width") val originalWidth: Int,
    @SerializedName("original_height") val originalHeight: Int,
    @SerializedName("expiring_at") val expiringAt: Long,
    @SerializedName("has_audio") val hasAudio: Boolean = false,
    @SerializedName("video_duration") val videoDuration: Double
) : Parcelable {

    /**
     * Any media type other than 1 counts as video, so 2 gives true and 1 gives false.
     */
    val isVideo: Boolean get() = mediaType != 1

    // Nullable values are written with a leading presence flag (1 or 0).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(takenAt)
        parcel.writeInt(mediaType)
        if (imageResponse != null) {
            parcel.writeInt(1)
            imageResponse.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Null videos write a single 0, while a list of three writes 1, then 3, then each Video in
        // turn.
        if (videos != null) {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            for (video in videos) {
                video.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(originalWidth)
        parcel.writeInt(originalHeight)
        parcel.writeLong(expiringAt)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (hasAudio) 1 else 0)
        parcel.writeDouble(videoDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryItem> {
        override fun createFromParcel(parcel: Parcel): StoryItem {
            val takenAt = parcel.readLong()
            val mediaType = parcel.readInt()
            val imageResponse = if (parcel.readInt() != 0)
                ImageResponse.CREATOR.createFromParcel(parcel) as ImageResponse else null
            // The flag chooses between null and a list. The loop then reads exactly the written
            // count of Video entries, so a count of 0 yields an empty list.
            val videos = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<Video>(size)
                while (size != 0) {
                    list.add(Video.CREATOR.createFromParcel(parcel) as Video)
                    size--
                }
                list
            } else {
                null
            }
            val originalWidth = parcel.readInt()
            val originalHeight = parcel.readInt()
            val expiringAt = parcel.readLong()
            val hasAudio = parcel.readInt() != 0
            // This is the last read and must match the double written last; reading any earlier
            // field out of order shifts every value after it.
            val videoDuration = parcel.readDouble()
            return StoryItem(takenAt, mediaType, imageResponse, videos, originalWidth, originalHeight, expiringAt,
                hasAudio, videoDuration)
        }

        override fun newArray(size: Int): Array<StoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
