/*
 * Gson-mapped remote config holding three subscription package ids. They are exposed as first,
 * second and third package strings that are never null, since a missing value becomes an empty
 * string.
 */
package app.remoteconfig.subs

import com.google.gson.annotations.SerializedName

data class RemoteConfigSubsPackages(
    @SerializedName("weekly") val weeklyPackage: String?,
    @SerializedName("monthly") val monthlyPackage: String?,
    @SerializedName("three_monthly") val threeMonthlyPackage: String?
) {
    /**
     * The paywall's first, second and third package: weekly, monthly and three-monthly.
     */
    val firstPackage: String get() = weeklyPackage.orEmpty()
    val secondPackage: String get() = monthlyPackage.orEmpty()
    val thirdPackage: String get() = threeMonthlyPackage.orEmpty()

    companion object
}
