package com.telnonia.followly.data.remote.model.response.galdenor

import com.google.gson.annotations.SerializedName

/**
 * Error bodies carry only the "meta" object; details are in GaldenorMetaResponse.
 */
data class GaldenorErrorResponse(
    @SerializedName("meta")
    val meta: GaldenorMetaResponse
)
