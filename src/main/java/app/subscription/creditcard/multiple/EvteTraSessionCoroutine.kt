/*
 * Checks a session id against a server endpoint and moves the shared view model to the matching
 * screen state. The endpoint comes from a remote-config template filled in with the session id and
 * then resolved by ServerSetting.url. Each emission of the verify flow is handled in turn. Loading
 * updates the view state, success saves the phone number and country code before opening the
 * payment form, and an error or a data-less success sets the error state.
 */
package app.subscription.creditcard.multiple

import app.network.ServerSetting
import app.resource.Status
import com.google.firebase.remoteconfig.ktx.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class EvteTraSessionCoroutine(
    private val viewModel: CreditCardSubscriptionsMultipleViewModel,
    private val sessionId: String
) {
    suspend operator fun invoke() {
        // String.format fills the template's format specifier with sessionId, and extra arguments
        // are ignored, so a template without a specifier leaves the id out.
        val verifyUrl = ServerSetting.url(String.format(
            viewModel.remoteConfigRepository.firebaseRemoteConfig["android_evteTraVerifyUrl"].asString(),
            sessionId
        ))
        viewModel.evteTraApiRepository.verify(verifyUrl)
            .collect {
                when (it.status) {

                    Status.SUCCESS -> {
                        it.data?.let { response ->

                            viewModel.preferencesRepository.setPhoneNumber(response.phoneNumber)
                            viewModel.preferencesRepository.setCountryCode(response.countryCode)
                            viewModel.navigateToPaymentForm(false)

                        } ?: withContext(Dispatchers.Main) {
                            viewModel.setErrorState()
                        }
                    }

                    Status.ERROR -> withContext(Dispatchers.Main) {
                        viewModel.setErrorState()
                    }

                    Status.LOADING -> withContext(Dispatchers.Main) {
                        val currentValue = viewModel.state.value
                        // When the state holds null, the safe call gives null and the state is set
                        // to null.
                        val viewState = currentValue?.copy(
                            evteTraAndFormUrlStatus = it.status
                        )
                        viewModel.state.value = viewState
                    }

                }
            }
    }
}
