/*
 * Response model holding a validation's date, phone number and type as optional strings, read by
 * Moshi from same-named JSON keys, extending BaseResult.
 */
package com.evtetra.sdk.core.model.response.result

import androidx.annotation.Keep

import com.evtetra.sdk.core.network.BaseResult

import com.squareup.moshi.Json

@Keep
class CheckResult(
    @field:Json(name = "validationDate")
    val validationDate: String? = null,
    @field:Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @field:Json(name = "validationType")
    val validationType: String? = null
) : BaseResult()
