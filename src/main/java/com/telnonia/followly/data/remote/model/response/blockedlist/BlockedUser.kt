/*
 * Gson maps one blocked-user JSON record onto this class, linking snake_case keys to camelCase
 * properties.
 */
package com.telnonia.followly.data.remote.model.response.blockedlist

import com.google.gson.annotations.SerializedName

data class BlockedUser(
    @SerializedName("user_id")
    val userId: Long,

    @SerializedName("username")
    val username: String,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("profile_pic_url")
    val profilePictureUrl: String?,

    @SerializedName("block_at")
    val blockAt: Long,
)
