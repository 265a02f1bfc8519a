/*
 * Applies the host screen's packages and landing data to the view model's state, but only when
 * both are present; a null in either leaves the state untouched. The organic flag is computed on
 * the caller's background dispatcher, and the state is then written on Main as LiveData requires.
 */
package app.subscription.creditcard.multiple

import com.telnonia.followly.data.remote.model.response.landing.MultipleLandingResponse
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetArgumentsJob(
    private val viewModel: CreditCardSubscriptionsMultipleViewModel,
    private val arguments: Pair<CreditCardPackages?, MultipleLandingResponse?>
) {
    suspend fun run() {
        val creditCardPackages = arguments.first
        val landingDataResponse = arguments.second

        if (creditCardPackages != null && landingDataResponse != null) {
            val organic = viewModel.adjustAttributeDecider.isOrganic(viewModel.preferencesRepository.getAdjustAttribute())
            withContext(Dispatchers.Main) {
                // An existing state keeps its selected package and status and takes the new data.
                // Otherwise a fresh state preselects index 2, the second package under the view
                // model's 1-based lookup. With a single package that lookup finds nothing, so
                // continuing does nothing.
                viewModel.state.value = (viewModel.state.value?.copy(
                    creditCardPackages = creditCardPackages,
                    priceEnabled = viewModel.remoteConfigRepository.isLandingPriceEnabled(),
                    organicInstall= organic,
                    backgroundImageUrl = landingDataResponse.imageUrl,
                    multipleLandingResponse = landingDataResponse

                ) ?: CreditCardSubscriptionsMultiplePageViewState(
                    selectedPackageIndex = 2,
                    creditCardPackages = creditCardPackages,
                    priceEnabled = viewModel.remoteConfigRepository.isLandingPriceEnabled(),
                    organicInstall=organic,
                    multipleLandingResponse = landingDataResponse,
                    backgroundImageUrl = landingDataResponse.imageUrl,
                    evteTraAndFormUrlStatus = null)
                    )
            }
        }
    }
}
