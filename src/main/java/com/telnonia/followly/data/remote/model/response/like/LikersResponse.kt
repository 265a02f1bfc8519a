/*
 * Maps a likers JSON reply, where users fills likers (which may be null) and user_count fills
 * likeCount.
 */
package com.telnonia.followly.data.remote.model.response.like

import com.google.gson.annotations.SerializedName
import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class LikersResponse(
    @SerializedName("users")
    val likers: List<UserInfo>?,
    @SerializedName("user_count")
    val likeCount: Int
)
