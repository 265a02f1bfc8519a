/*
 * Models one story tray entry parsed from JSON and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two must always change together. Nested UserInfo and
 * StoryItem values use their own parcel code.
 */
package com.telnonia.followly.data.remote.model.response.story

import android.os.Parcel
import android.os.Parcelable
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import com.google.gson.annotations.SerializedName

data class Story(
    @SerializedName("id") val id: String,
    @SerializedName("user") val userInfo: UserInfo?,
    @SerializedName("media_count") val mediaCount: Int,
    @SerializedName("items") val storyItems: List<StoryItem>?,
    @SerializedName("has_besties_media") val hasBestiesMedia: Boolean
) : Parcelable {

    // Nullable values are written with a leading presence flag (1 or 0).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (userInfo != null) {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(mediaCount)
        // A list is written as flag 1, then its size, then each item. For example, two items give
        // 1, 2, item, item, while null gives just 0.
        if (storyItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(storyItems.size)
            for (item in storyItems) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (hasBestiesMedia) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            // Reads the id as non-null; the !! throws if the parcel held a null string here.
            val id = parcel.readString()!!
            val userInfo = if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) as UserInfo else null
            val mediaCount = parcel.readInt()
            val storyItems = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<StoryItem>(size)
                // Counts down from the written size and reads one StoryItem on each pass; a size
                // of 0 gives an empty list, not null.
                while (size != 0) {
                    list.add(StoryItem.CREATOR.createFromParcel(parcel) as StoryItem)
                    size--
                }
                list
            } else {
                null
            }
            // Any non-zero int reads back as true, matching the 1 or 0 written for
            // hasBestiesMedia.
            val hasBestiesMedia = parcel.readInt() != 0
            return Story(id, userInfo, mediaCount, storyItems, hasBestiesMedia)
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }
}
