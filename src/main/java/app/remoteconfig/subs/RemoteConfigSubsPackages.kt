package app.remoteconfig.subs

import com.google.gson.annotations.SerializedName

data class RemoteConfigSubsPackages(
    @SerializedName("weekly") val weeklyPackage: String?,
    @SerializedName("monthly") val monthlyPackage: String?,
    @SerializedName("three_monthly") val threeMonthlyPackage: String?
) {
    companion object
}
