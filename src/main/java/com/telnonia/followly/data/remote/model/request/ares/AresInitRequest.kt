package com.telnonia.followly.data.remote.model.request.ares

import com.google.gson.annotations.SerializedName

/**
 * Starts a session for a registered device.
 */
data class AresInitRequest(
    @SerializedName("unique_id")
    val uniqueId: String,
    @SerializedName("last_update_time")
    val lastUpdateTime: String,
    @SerializedName("time_zone")
    val timeZone: String
)
