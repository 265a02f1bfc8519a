/*
 * Maps the JSON isGiftActive field to the Kotlin property named active.
 */
package com.telnonia.followly.data.remote.model.response.landing

import com.google.gson.annotations.SerializedName

data class GiftResponse(
  @SerializedName(value = "isGiftActive")
      val active: Boolean
)
