/*
 * Comment is a Gson-mapped API model that also implements Parcelable by hand. writeToParcel writes
 * the fields in a fixed order and hands userInfo to its own writer. Creator reads them back in
 * exactly that order, so a change to either side must be mirrored in the other.
 */
package com.telnonia.followly.data.remote.model.response.comment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class Comment(
    @SerializedName("pk") val id: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("text") val text: String,
    @SerializedName("created_at") val createdAt: String,

    @SerializedName("user")
    val userInfo: UserInfo,

    @SerializedName("comment_like_count")
    val likeCount: Int?,
) : Parcelable {
    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                id = parcel.readLong(),
                userId = parcel.readLong(),
                text = parcel.readString()!!,
                createdAt = parcel.readString()!!,
                userInfo = UserInfo.CREATOR.createFromParcel(parcel) as UserInfo,
                likeCount = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(userId)
        dest.writeString(text)
        dest.writeString(createdAt)
        // UserInfo's bytes sit between createdAt and the like flag.
        userInfo.writeToParcel(dest, 0)
        // A leading 1 marks a present likeCount, 0 marks null
        if (likeCount != null) {
            dest.writeInt(1)
            dest.writeInt(likeCount)
        } else {
            dest.writeInt(0)
        }
    }
}
