/*
 * Streams subscription package results into the view model's pageState, collecting on IO and
 * writing on the main thread. The first emission finds pageState null, so it also loads landing
 * content through fetchMultipleLanding and builds a fresh state. Later emissions keep the stored
 * landing content and replace only the status, packages and error.
 */
package app.subscription.creditcard

import androidx.lifecycle.viewModelScope
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages
import com.telnonia.followly.data.remote.model.response.galdenor.GaldenorBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("NestedScopeFunctions")
fun CreditCardSubscriptionsViewModel.fetchPackages() {
    viewModelScope.launch(Dispatchers.IO) {
        galdenorApiRepository.getSubscriptionPackages().collect {
            val status = it.status
            val creditCardPackages = (it.data as GaldenorBaseResponse?)?.response as CreditCardPackages?
            val throwable = it.throwable

            // Reusing the stored landing content avoids a new landing request for each emission.
            if (pageState.value != null) {
                withContext(Dispatchers.Main) {
                    // The state is read again on the main thread, and let leaves it null if it was
                    // cleared in the meantime.
                    pageState.value = pageState.value?.let { currentPageState ->
                        CreditCardSubscriptionsPageViewState(
                            status,
                            creditCardPackages,
                            currentPageState.multipleLandingResponse,
                            throwable,
                        )
                    }
                }
                return@collect
            }

            val multipleLanding = fetchMultipleLanding()

            withContext(Dispatchers.Main) {
                pageState.value = CreditCardSubscriptionsPageViewState(
                    status,
                    creditCardPackages,
                    multipleLanding,
                    throwable
                )
            }
        }
    }
}
