/*
 * Models six nullable relationship flags read by Gson from JSON, and lets them travel in an
 * Android Parcel. writeToParcel writes the flags in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Null survives the round trip as a third state, apart from true and false.
 */
package com.telnonia.followly.data.remote.model.response.friendship

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendshipStatus(
  @SerializedName("following") val following: Boolean?,
  @SerializedName("followed_by") val followedBy: Boolean?,
  @SerializedName("is_bestie") val bestie: Boolean?,
  @SerializedName("blocking") val blocking: Boolean?,
  @SerializedName("muting") val muting: Boolean?,
  @SerializedName("outgoing_request") val outgoingRequest: Boolean?
) : Parcelable {
  /**
   * Returns 0 because the parcel holds only ints and no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  // Each nullable flag is written as a presence marker followed by its value
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null flag costs one int and a set flag costs two. For example, following=false writes 1
    // then 0, while a null following writes only 0, so a whole record takes 6 to 12 ints.
    if (following != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (following) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (followedBy != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (followedBy) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (bestie != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (bestie) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (blocking != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (blocking) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (muting != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (muting) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (outgoingRequest != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (outgoingRequest) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
  }

  /**
   * Kotlin evaluates constructor arguments left to right, so the six run blocks consume the parcel
   * in the order writeToParcel wrote it. Reordering either side shifts every later flag.
   */
  class Creator : Parcelable.Creator<FriendshipStatus> {
    override fun createFromParcel(source: Parcel): FriendshipStatus {
      return FriendshipStatus(
        source.run {
          // A zero marker means null, and then the value int is not read, which matches the single
          // 0 written for a null flag. Any nonzero value reads as true.
          if (readInt() != 0) {
            readInt() != 0
          } else {
            null
          }
        },
        source.run {
          if (readInt() != 0) {
            readInt() != 0
          } else {
            null
          }
        },
        source.run {
          if (readInt() != 0) {
            readInt() != 0
          } else {
            null
          }
        },
        source.run {
          if (readInt() != 0) {
            readInt() != 0
          } else {
            null
          }
        },
        source.run {
          if (readInt() != 0) {
            readInt() != 0
          } else {
            null
          }
        },
        source.run {
          if (readInt() != 0) {
            readInt() != 0
          } else {
            null
          }
        }
      )
    }

    override fun newArray(size: Int): Array<FriendshipStatus?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FriendshipStatus> = Creator()
  }
}
