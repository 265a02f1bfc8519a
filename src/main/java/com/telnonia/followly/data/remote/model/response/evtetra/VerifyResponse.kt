/*
 * Holds the four string fields Gson reads from a verification reply; validationDate stays unparsed
 * text.
 */
package com.telnonia.followly.data.remote.model.response.evtetra

import com.google.gson.annotations.SerializedName

data class VerifyResponse(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("validationType")
    val validationType: String,
    @SerializedName("validationDate")
    val validationDate: String
)
