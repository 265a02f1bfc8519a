/*
 * Carries a title and a user's info together as one Parcelable value.
 */
package com.telnonia.followly.ui.home.profile

import android.os.Parcelable
import androidx.annotation.Keep
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, and Keep stops code shrinking from removing or renaming
 * the class.
 */
@Keep
@Parcelize
data class ProfileArguments(
    val title: String,
    val userInfo: UserInfo
) : Parcelable
