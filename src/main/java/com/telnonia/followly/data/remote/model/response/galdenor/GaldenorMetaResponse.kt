/*
 * Gson model of the "meta" block with request id, HTTP status, error message and error code, each
 * nullable so missing keys become null.
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import com.google.gson.annotations.SerializedName

data class GaldenorMetaResponse(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("httpStatus")
    val httpStatus: Int?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("errorCode")
    val errorCode: Int?
)
