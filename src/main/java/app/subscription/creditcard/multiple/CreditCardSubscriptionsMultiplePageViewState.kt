package app.subscription.creditcard.multiple

import app.resource.Status
import com.telnonia.followly.data.remote.model.response.landing.MultipleLandingResponse
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages

/**
 * Screen state. evteTraAndFormUrlStatus is null while no form URL status has been set.
 */
data class CreditCardSubscriptionsMultiplePageViewState (
    val selectedPackageIndex: Int,
    val creditCardPackages: CreditCardPackages,
    val priceEnabled: Boolean,
    val organicInstall: Boolean,
    val backgroundImageUrl: String,
    val multipleLandingResponse: MultipleLandingResponse,
    val evteTraAndFormUrlStatus: Status?
)
