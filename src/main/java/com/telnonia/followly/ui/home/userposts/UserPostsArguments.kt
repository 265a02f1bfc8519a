package com.telnonia.followly.ui.home.userposts

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Navigation argument of the posts grid: the toolbar title and its optional right text.
 */
@Keep
@Parcelize
data class UserPostsArguments(
    val title: String,
    val rightText: String?
) : Parcelable
