/*
 * Carries one picture URL between navigation destinations by writing it to a Parcel and reading it
 * back. The CREATOR companion rebuilds the object from the single string, read back in the same
 * order it was written.
 */
package com.telnonia.followly.ui.home.profilepicture

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProfilePictureArguments(val pictureUrl: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfilePictureArguments> {
        override fun createFromParcel(parcel: Parcel): ProfilePictureArguments {
            // The `!!` throws if the parcel holds null here, because pictureUrl is non-null.
            return ProfilePictureArguments(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProfilePictureArguments?> {
            return arrayOfNulls(size)
        }
    }
}
