/*
 * Moshi-mapped response that wraps the country entries found under the JSON key "list" and extends
 * BaseResult.
 */
package com.evtetra.sdk.core.model.response.country

import androidx.annotation.Keep

import com.evtetra.sdk.core.network.BaseResult

import com.squareup.moshi.Json

@Keep
internal data class CountryResult(
    @Keep @field:Json(name = "list") val list: List<CountryModel>
) : BaseResult()
