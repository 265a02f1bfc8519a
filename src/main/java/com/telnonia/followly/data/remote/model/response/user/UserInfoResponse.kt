/*
 * Unwraps the JSON "user" object into a single UserInfo.
 */
package com.telnonia.followly.data.remote.model.response.user

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("user")
    val userInfo: UserInfo
)
