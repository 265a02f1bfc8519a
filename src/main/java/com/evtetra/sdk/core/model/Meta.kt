/*
 * Carries request metadata: an id, HTTP status and error message and code; every field is nullable
 * and defaults to null when absent.
 */
package com.evtetra.sdk.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Meta constructor(
    @JvmField @Keep @Json(name = "requestId")
    val requestId: String? = null,

    @JvmField @Keep @Json(name = "httpStatusCode")
    val httpStatusCode: Int? = null,

    @JvmField @Keep @Json(name = "errorMessage")
    val errorMessage: String? = null,

    @JvmField @Keep @Json(name = "errorCode")
    val errorCode: Int? = null
)
