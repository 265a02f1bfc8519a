/*
 * Carries the arguments for the user list screen (title, optional right-hand text, user id and
 * profile-viewers flag) through a Parcel, writing and reading the four fields in one fixed order.
 */
package com.telnonia.followly.ui.home.userlist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserListArguments(
    val title: String,
    val rightText: String?,
    val userId : Long,
    val profileViewers: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserListArguments> =
            object : Parcelable.Creator<UserListArguments> {
                // Reads the fields in exactly the order writeToParcel writes them; changing one
                // side without the other shifts every later field.
                override fun createFromParcel(parcel: Parcel): UserListArguments =
                    UserListArguments(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<UserListArguments?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(title)
        parcel.writeString(rightText)
        parcel.writeLong(userId)
        // The Boolean travels as an Int, 1 or 0, and createFromParcel turns it back with != 0.
        parcel.writeInt(if (profileViewers) 1 else 0)
    }
}
