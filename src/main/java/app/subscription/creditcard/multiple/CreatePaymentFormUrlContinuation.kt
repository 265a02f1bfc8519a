/*
 * Requests a payment form URL for one package and reports the outcome through the view model's
 * state and events. Status, event and error updates switch to the main dispatcher, while the
 * request itself runs in the caller's coroutine context. On success the status becomes SUCCESS and
 * formUrlEvent carries the URL. A reply with no form, or a failure without error code 400007, goes
 * through setErrorState instead.
 */
package app.subscription.creditcard.multiple

import app.config.AppUtils
import app.resource.Status
import com.google.gson.Gson
import com.telnonia.followly.data.remote.model.request.galdenor.GaldenorCreateFormUrlRequest
import com.telnonia.followly.data.remote.model.response.galdenor.GaldenorErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.Locale

class CreatePaymentFormUrlContinuation(
    private val viewModel: CreditCardSubscriptionsMultipleViewModel,
    private val showLoading: Boolean,
    private val packageId: String,
    private val returnUrl: String,
    private val cancelUrl: String
) {

    suspend fun createPaymentFormUrl() {
        if (showLoading) {
            withContext(Dispatchers.Main) {
                viewModel.state.value = viewModel.state.value?.copy(evteTraAndFormUrlStatus = Status.LOADING)
            }
        }
        
        // Subscriber id, country and phone number are read from preferences, and the language from
        // the device's default locale, each time a request is built.
        val request = GaldenorCreateFormUrlRequest(
            subscriberId = viewModel.preferencesRepository.getVirtualUserId(),
            subscriberCountry = viewModel.preferencesRepository.getCountryCode(),
            subscriberPhoneNumber = viewModel.preferencesRepository.getPhoneNumber(),
            packageId = packageId,
            language = Locale.getDefault().language,
            returnUrl = returnUrl,
            cancelUrl = cancelUrl
        )

        // Failure comes back inside the returned wrapper and is read through exceptionOrNull
        // rather than caught here.
        val createFormUrlResponse = viewModel.galdenorApiRepository.createFormUrl(request)
        val error = createFormUrlResponse.exceptionOrNull()
        if (error == null) {
            val successResponse = createFormUrlResponse.getOrNull()
            // A null body, response or form counts as an error even though the call itself
            // succeeded.
            val formUrl = successResponse?.response?.form
            if (formUrl != null) {
                withContext(Dispatchers.Main) {
                    viewModel.state.value = viewModel.state.value?.copy(evteTraAndFormUrlStatus = Status.SUCCESS)
                    viewModel.formUrlEvent.value = formUrl
                }
            } else {
                withContext(Dispatchers.Main) {
                    setErrorState(viewModel)
                }
            }
        } else {
            // Only an HttpException body is parsed. Any other error type, an empty body or
            // malformed JSON makes the cast or parse fail, which leaves the error response null.
            val errorResponse: GaldenorErrorResponse? = try {
                val httpException = error as HttpException
                Gson().fromJson(httpException.response()?.errorBody()?.string(), GaldenorErrorResponse::class.java)
            } catch (e: Exception) {
                null
            }
            
            val iAPICode = AppUtils.orZero(errorResponse?.meta?.errorCode)
            // Error code 400007 sets the error state and fires the close event
            if (iAPICode == 400007) {
                withContext(Dispatchers.Main) {
                    viewModel.state.value = viewModel.state.value?.copy(evteTraAndFormUrlStatus = Status.ERROR)
                    viewModel.closeEvent.value = null
                }
            } else {
                withContext(Dispatchers.Main) {
                    setErrorState(viewModel)
                }
            }
        }
    }
}

/**
 * Sets the page's error state (status ERROR and errorEvent).
 */
fun setErrorState(viewModel: CreditCardSubscriptionsMultipleViewModel) = viewModel.setErrorState()
