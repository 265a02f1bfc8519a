/*
 * Holds the paywall's bound state, with the selected package stored as an index from 1 to 3 that
 * defaults to 2.
 */
package app.subscription.paywall

import app.remoteconfig.subs.RemoteConfigSubsPackages
import com.telnonia.followly.data.remote.model.response.landing.MultipleLandingResponse
import com.android.billingclient.api.SkuDetails

data class SubscriptionsMultiplePageViewState(
    @JvmField
    val selectedPackageIndex: Int = 2,
    @JvmField
    val multipleLandingResponse: MultipleLandingResponse,
    @JvmField
    val productDetailList: List<SkuDetails> = listOf(),
    @JvmField
    val priceEnabled: Boolean,
    @JvmField
    val organic: Boolean,
    @JvmField
    val remoteConfigSubsPackages: RemoteConfigSubsPackages
) {

    /**
     * Any index outside 1 to 3, such as 0 or 4, falls back to the second package, matching the
     * default index.
     */
    fun getSelectedPackageLabel(): String {
        return when (selectedPackageIndex) {
            1 -> remoteConfigSubsPackages.firstPackage
            2 -> remoteConfigSubsPackages.secondPackage
            3 -> remoteConfigSubsPackages.thirdPackage
            else -> remoteConfigSubsPackages.secondPackage
        }
    }

}
