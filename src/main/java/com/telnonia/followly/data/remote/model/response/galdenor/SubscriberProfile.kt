/*
 * Gson model of a subscriber's status, subscription dates, locale, phone and transaction id, all
 * kept as raw strings with dates left unparsed.
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key can still leave a non-null field null.
 */
data class SubscriberProfile(
    @SerializedName("status")
    val status: String,

    @SerializedName("subscriberId")
    val subscriberId: String,

    @SerializedName("subscriptionType")
    val subscriptionType: String,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("expireDate")
    val expireDate: String,

    @SerializedName("country")
    val country: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("language")
    val language: String,

    @SerializedName("originalTransactionId")
    val originalTransactionId: String
)
