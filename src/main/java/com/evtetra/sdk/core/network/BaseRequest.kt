package com.evtetra.sdk.core.network

import androidx.annotation.Keep

import com.evtetra.sdk.EvteTra

import com.squareup.moshi.Json

@Keep
open class BaseRequest {
    /**
     * Read once per request instance, so each request carries whatever EvteTra.p holds when it
     * is built.
     */
    @field:Json(name = "bundleId")
    @Keep
    var bundleId: String = EvteTra.getP()
}
