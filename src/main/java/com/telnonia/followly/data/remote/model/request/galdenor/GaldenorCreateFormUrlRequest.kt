/*
 * Request body that Gson serializes to ask for a form URL for one subscriber, country, phone
 * number and package.
 */
package com.telnonia.followly.data.remote.model.request.galdenor

import com.google.gson.annotations.SerializedName

/**
 * Callers may leave out formId and platform, which then take the fixed defaults shown; returnUrl
 * and cancelUrl are optional and stay null unless the caller sets them.
 */
data class GaldenorCreateFormUrlRequest(
    @SerializedName("subscriberId")
    val subscriberId: String,
    @SerializedName("subscriberCountry")
    val subscriberCountry: String,
    @SerializedName("subscriberPhoneNumber")
    val subscriberPhoneNumber: String,
    @SerializedName("packageId")
    val packageId: String,
    @SerializedName("formId")
    val formId: String = "followly-non3dsecure-form",
    @SerializedName("platform")
    val platform: String = "web",
    @SerializedName("language")
    val language: String,
    @SerializedName("returnUrl")
    val returnUrl: String? = null,
    @SerializedName("cancelUrl")
    val cancelUrl: String? = null
)
