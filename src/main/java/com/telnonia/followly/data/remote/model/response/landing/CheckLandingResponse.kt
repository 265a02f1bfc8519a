/*
 * Carries the showOnSplash flag that Gson maps from the JSON response.
 */
package com.telnonia.followly.data.remote.model.response.landing

import com.google.gson.annotations.SerializedName

data class CheckLandingResponse(
  @SerializedName(value = "showOnSplash")
      val showOnSplash: Boolean
)
