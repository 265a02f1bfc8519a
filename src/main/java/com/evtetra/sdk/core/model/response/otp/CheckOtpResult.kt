/*
 * Moshi-mapped response to an OTP check, where sessionId and validationStatus both default to null
 * so either may be absent.
 */
package com.evtetra.sdk.core.model.response.otp

import androidx.annotation.Keep

import com.evtetra.sdk.core.network.BaseResult

import com.squareup.moshi.Json

@Keep
internal data class CheckOtpResult(
    @Keep @field:Json(name = "sessionId") val sessionId: String? = null,
    @Keep @field:Json(name = "validationStatus") val validationStatus: Boolean? = null
) : BaseResult()
