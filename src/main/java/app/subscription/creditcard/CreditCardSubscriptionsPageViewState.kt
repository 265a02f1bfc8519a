/*
 * Holds one snapshot of the credit card package page: the load status, the nullable packages, the
 * landing content and any error.
 */
package app.subscription.creditcard

import app.resource.Status
import com.telnonia.followly.data.remote.model.response.landing.MultipleLandingResponse
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages

data class CreditCardSubscriptionsPageViewState(
    @JvmField
    val status: Status,
    val creditCardPackages: CreditCardPackages?,
    val multipleLandingResponse: MultipleLandingResponse,
    val error: Throwable?
)
