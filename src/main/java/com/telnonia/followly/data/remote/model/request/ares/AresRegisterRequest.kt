package com.telnonia.followly.data.remote.model.request.ares

import com.google.gson.annotations.SerializedName

/**
 * Registers the device on the app's backend; partner id and key are absent unless the app was
 * opened with them.
 */
data class AresRegisterRequest(
    @SerializedName("unique_id")
    val uniqueId: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("device_language")
    val deviceLanguage: String,
    @SerializedName("time_zone")
    val timeZone: String,
    @SerializedName("partner_id")
    val partnerId: String?,
    @SerializedName("partner_key")
    val partnerKey: String?
)
