/*
 * Parcels a user together with the nested Image and FriendshipStatus objects. The parcel carries
 * no field names, so writeToParcel and createFromParcel must keep the same order: first the four
 * plain values, then the four nullable ones, each behind its flag. A reader takes the flag first
 * and reads a value only when the flag is non-zero. For example, a null follower count writes only
 * 0, while 120 writes 1 and then 120.
 */
package com.telnonia.followly.data.remote.model.response.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnonia.followly.data.remote.model.response.common.Image
import com.telnonia.followly.data.remote.model.response.friendship.FriendshipStatus

/**
 * A user as the lists, posts and users/{id}/info return it. profilePicture (the HD picture) and the
 * counts come only with the full user info, so a null profilePicture marks a user read from a list.
 */
data class UserInfo(
    @SerializedName("pk") val id: Long,
    @SerializedName("username") val username: String,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("profile_pic_url") val profilePictureUrl: String?,
    @SerializedName("hd_profile_pic_url_info") val profilePicture: Image?,
    @SerializedName("friendship_status") val friendshipStatus: FriendshipStatus?,
    @SerializedName("follower_count") val followerCount: Int?,
    @SerializedName("following_count") val followingCount: Int?
) : Parcelable {

    // Nullable objects and numbers are written with a leading presence flag (1 or 0).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(username)
        parcel.writeString(fullName)
        parcel.writeString(profilePictureUrl)
        parcel.writeInt(if (profilePicture != null) 1 else 0)
        // The nested object writes its own fields right after its flag, so its CREATOR must be
        // read at the same point.
        profilePicture?.writeToParcel(parcel, 0)
        parcel.writeInt(if (friendshipStatus != null) 1 else 0)
        friendshipStatus?.writeToParcel(parcel, 0)
        // The counts need the flag too: a nullable Int has no spare value, and 0 is a real count.
        parcel.writeInt(if (followerCount != null) 1 else 0)
        followerCount?.let { parcel.writeInt(it) }
        parcel.writeInt(if (followingCount != null) 1 else 0)
        followingCount?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments are evaluated left to right, which lines the reads up with the writes; a
            // null username in the parcel throws through !!.
            return UserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FriendshipStatus.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
