/*
 * Gson fills this from JSON, mapping the blocked_list array to BlockedUser entries.
 */
package com.telnonia.followly.data.remote.model.response.blockedlist

import com.google.gson.annotations.SerializedName

data class BlockedListResponse(
    @SerializedName("blocked_list")
    val blockedList: List<BlockedUser>,
)
