/*
 * Holds one id, which Gson reads from the JSON key blockers_id.
 */
package com.telnonia.followly.data.remote.model.response.blocker

import com.google.gson.annotations.SerializedName

data class BlockerUser(
    @SerializedName("blockers_id")
    val blockedUserId: Long,
)
