/*
 * Request body that pairs one blocker id with the list of user ids it blocks; Gson writes them as
 * blockers_id and blocked_user_ids.
 */
package com.telnonia.followly.data.remote.model.request.blocker

import com.google.gson.annotations.SerializedName

data class SendBlockedUsersRequest(
    @SerializedName("blockers_id")
    val blockerId: Long,
    @SerializedName("blocked_user_ids")
    val blockedIds: List<Long>
)
