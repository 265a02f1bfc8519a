/*
 * Generic wrapper pairing a status flag with a payload whose type T the caller chooses.
 */
package com.telnonia.followly.data.remote.model.response.blocker

import com.google.gson.annotations.SerializedName

data class BlockerResponse<T>(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: T,
)
