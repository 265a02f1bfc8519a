package com.telnonia.followly.data.remote.model.request.ralnezo

/**
 * Gson serializes both fields under their Kotlin names, device_id and data.
 */
data class RalnezoSubscriptionRequest(
    val device_id: String,
    val data: String
)
