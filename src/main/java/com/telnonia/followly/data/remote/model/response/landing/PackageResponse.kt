/*
 * Maps one package entry from JSON: texts for time, period and price, a length in weeks, and
 * identifier and type strings.
 */
package com.telnonia.followly.data.remote.model.response.landing

import com.google.gson.annotations.SerializedName

/**
 * periodAsWeek is the only numeric field, and Gson leaves it at 0 if it is missing.
 */
data class PackageResponse(
  @SerializedName(value = "timeText")
      val timeText: String,
  @SerializedName(value = "periodText")
      val periodText: String,
  @SerializedName(value = "periodAsWeek")
      val periodAsWeek: Int,
  @SerializedName(value = "priceText")
      val priceText: String,
  @SerializedName(value = "packageId")
      val packageId: String,
  @SerializedName(value = "packageType")
      val packageType: String
)
