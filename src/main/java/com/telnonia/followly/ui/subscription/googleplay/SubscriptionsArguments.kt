/*
 * Navigation argument carrying an optional keyword, parcelled by hand: writeToParcel writes only
 * keyword and the creator reads it back in the same order, so any added field must be written and
 * read in matching positions.
 */
package com.telnonia.followly.ui.subscription.googleplay

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubscriptionsArguments(
  val keyword: String? = null
) : Parcelable {

  class SubscriptionsArgumentsCreator : Parcelable.Creator<SubscriptionsArguments> {

    override fun createFromParcel(parcel: Parcel): SubscriptionsArguments {
      return SubscriptionsArguments(parcel.readString())
    }

    override fun newArray(size: Int) = arrayOfNulls<SubscriptionsArguments>(size)
  }

  companion object {

    @JvmField
    val CREATOR = SubscriptionsArgumentsCreator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) = parcel.writeString(keyword)
}
