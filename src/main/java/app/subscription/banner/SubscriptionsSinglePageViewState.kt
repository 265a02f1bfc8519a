/*
 * Holds what the single-offer page binds to, and formats the offer's price line from the store's
 * product details.
 */
package app.subscription.banner

import android.content.Context
import app.remoteconfig.subs.RemoteConfigSubsPackages
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.landing.SingleLandingResponse
import com.android.billingclient.api.SkuDetails

data class SubscriptionsSinglePageViewState(
    @JvmField
    val singleLandingResponse: SingleLandingResponse,
    @JvmField
    val remoteConfigSubsPackages: RemoteConfigSubsPackages,
    @JvmField
    val organic: Boolean,
    @JvmField
    val skuDetail: SkuDetails?
) {

    fun getDisplayTitle(context: Context): String {
        // Maps the ISO 8601 subscription period to a localized unit; a null skuDetail or any other
        // period, such as P2W, gives an empty unit.
        val unit = when (skuDetail?.subscriptionPeriod.orEmpty()) {
            "P1W" -> context.getString(R.string.subscription_period_weekly)
            "P1M" -> context.getString(R.string.subscription_period_monthly)
            "P3M" -> context.getString(R.string.subscription_period_three_months)
            "P6M" -> context.getString(R.string.subscription_period_six_months)
            "P1Y" -> context.getString(R.string.subscription_period_one_year)
            else -> ""
        }
        // Example: price "$4.99" with period P1M gives "$4.99 / " followed by the monthly string.
        // Without a unit only the price is shown, and with no skuDetail the result is empty.
        return when {
            unit.isNotEmpty() -> "${skuDetail?.price.orEmpty()} / $unit"
            else -> skuDetail?.price.orEmpty()
        }
    }

}
