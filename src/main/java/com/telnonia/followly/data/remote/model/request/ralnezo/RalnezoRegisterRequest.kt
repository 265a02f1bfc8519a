package com.telnonia.followly.data.remote.model.request.ralnezo

/**
 * Gson sends each field under its Kotlin name.
 */
data class RalnezoRegisterRequest(
    val device_id: String,
    val advertising_id: String,
    val adjust_id: String,
    val app_id: String,
    val platform: String = "android",
    val country: String,
    val language: String
)
