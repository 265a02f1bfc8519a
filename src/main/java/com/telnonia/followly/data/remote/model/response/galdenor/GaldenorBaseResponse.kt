/*
 * Generic Gson envelope whose payload T sits under the "result" key.
 */
package com.telnonia.followly.data.remote.model.response.galdenor

import com.google.gson.annotations.SerializedName

data class GaldenorBaseResponse<out T : Any>(
    @SerializedName("result")
    val response: T
)
