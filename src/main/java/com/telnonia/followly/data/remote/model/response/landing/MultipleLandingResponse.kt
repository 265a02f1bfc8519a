/*
 * Holds what Gson reads for a multiple landing: several display texts, an image URL, a dismiss
 * duration and a list of PackageResponse entries.
 */
package com.telnonia.followly.data.remote.model.response.landing

import com.google.gson.annotations.SerializedName

/**
 * dismissDuration is a primitive Int with no unit given here, and Gson leaves it at 0 when the
 * JSON omits it.
 */
data class MultipleLandingResponse(
  @SerializedName(value = "dismissDuration")
      val dismissDuration: Int,
  @SerializedName(value = "packages")
      val packages: List<PackageResponse>,
  @SerializedName(value = "descriptionText")
      val descriptionText: String,
  @SerializedName(value = "buttonText")
      val buttonText: String,
  @SerializedName(value = "restoreText")
      val restoreText: String,
  @SerializedName(value = "footerText")
      val footerText: String,
  @SerializedName(value = "imageUrl")
      val imageUrl: String
)
