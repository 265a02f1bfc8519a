/*
 * Holds a list of UserInfo plus next_max_id, the only nullable field here.
 */
package com.telnonia.followly.data.remote.model.response.user

import com.google.gson.annotations.SerializedName

data class UsersResponse(
    @SerializedName("users")
    val users: List<UserInfo>,
    @SerializedName("next_max_id")
    val nextMaxId: String?
)
