package com.telnonia.followly.data.remote.model.request.ralnezo

/**
 * Gson serializes both fields under their Kotlin names, uuid and purchaseData.
 */
data class RalnezoSubscriptionRequest(
    val uuid: String,
    val purchaseData: String
)
