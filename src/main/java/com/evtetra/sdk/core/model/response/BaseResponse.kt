/*
 * Wraps a response as optional meta plus a typed result whose type must extend BaseResult; Moshi
 * generates its adapter.
 */
package com.evtetra.sdk.core.model.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.evtetra.sdk.core.model.Meta
import com.evtetra.sdk.core.network.BaseResult

@Keep
@JsonClass(generateAdapter = true)
open class BaseResponse<T : BaseResult> {
    @Keep
    @Json(name = "meta")
    var meta: Meta? = null

    /**
     * lateinit, so reading result before it is set throws UninitializedPropertyAccessException.
     */
    @Keep
    @Json(name = "result")
    lateinit var result: T
}
