/*
 * Moshi-mapped record for one country entry, holding its country code, phone code, title and
 * inbound flag, all required and non-null.
 */
package com.evtetra.sdk.core.model.response.country

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
internal data class CountryModel(
    @Keep @field:Json(name = "countryCode") val countryCode: String,
    @Keep @field:Json(name = "phoneCode") val phoneCode: String,
    @Keep @field:Json(name = "title") val title: String,
    @Keep @field:Json(name = "inbound") val inbound: Boolean
)
