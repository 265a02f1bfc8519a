/*
 * Immutable paywall state whose landing type, empty flag and package list are computed from the
 * three stored fields each time they are read.
 */
package app.subscription.billing

import app.remoteconfig.subs.RemoteConfigSubsPackages
import com.telnonia.followly.data.remote.model.response.landing.LandingResponse

/**
 * State of the Google Play paywall page: loading, the landing to show and the store ids of its
 * packages (from remote config).
 */
data class SubscriptionsPageViewState(
    @JvmField val loading: Boolean,
    val landingResponse: LandingResponse?,
    val remoteConfigSubsPackages: RemoteConfigSubsPackages
) {

    /**
     * A single landing wins over a multiple one; null while loading or when neither is present.
     */
    val landingType: LandingType?
        get() = when {
            // Loading hides any landing: a response holding both landings still gives null while
            // loading is true.
            loading -> null
            landingResponse?.singleLanding != null -> LandingType.SINGLE
            landingResponse?.multipleLanding != null -> LandingType.MULTIPLE
            else -> null
        }

    /**
     * Loaded, but with nothing to show.
     */
    val isEmptyState: Boolean
        get() = !loading && landingType == null

    /**
     * Missing remote-config ids are dropped and the weekly, monthly, three-monthly order is kept;
     * with no monthly id the list is [weekly, threeMonthly].
     */
    val packageIds: List<String>
        get() = listOfNotNull(
            remoteConfigSubsPackages.weeklyPackage,
            remoteConfigSubsPackages.monthlyPackage,
            remoteConfigSubsPackages.threeMonthlyPackage
        )
}
