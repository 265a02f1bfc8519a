/*
 * Holds the state and one-shot events for the credit card package page, and supplies the landing
 * content that the page shows. pageState carries the combined snapshot, while the SingleLiveEvent
 * fields deliver close, retry, subscribe, loading and error signals. fetchMultipleLanding asks the
 * landing API for the "multiple" landing for this device's id and default locale. If that request
 * fails for any reason, it uses a bundled response instead.
 */
package app.subscription.creditcard

import androidx.lifecycle.MutableLiveData
import app.landing.repository.LandingApi
import app.lifecycle.SingleLiveEvent
import e.b.a.r.a.prefs.PrefsStore
import app.repository.remoteconfig.RemoteConfigRepository
import app.subscription.billing.LandingResponseFactory
import app.subscription.creditcard.paymentform.PaymentFormArguments
import app.ui.base.DisposableViewModel
import app.galdenor.repository.GaldenorApi
import com.telnonia.followly.App
import com.telnonia.followly.data.remote.model.response.landing.MultipleLandingResponse
import java.util.Locale
import javax.inject.Inject

class CreditCardSubscriptionsViewModel @Inject constructor(
    val app: App,
    val galdenorApiRepository: GaldenorApi,
    val preferencesRepository: PrefsStore,
    val landingApiRepository: LandingApi,
    val remoteConfigRepository: RemoteConfigRepository
) : DisposableViewModel(app) {

    val pageState = MutableLiveData<CreditCardSubscriptionsPageViewState>()
    val closeEvents = SingleLiveEvent<Unit?>()
    val retryEvents = SingleLiveEvent<Unit?>()
    val subscriptionEvents = SingleLiveEvent<PaymentFormArguments>()
    val loadingEvents = SingleLiveEvent<Unit?>()
    val errorMessages = SingleLiveEvent<String>()

    val landingProvider by lazy { LandingResponseFactory() }

    var retryCount = 0

    var lastUpdated = 0L

    val preferences: PrefsStore get() = preferencesRepository

    /**
     * When the package page was first shown and how long (seconds) back is held there for
     * non-organic users; set by the activity.
     */
    var startTime = 0L
    var dismissDuration = 0

    @Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
    suspend fun fetchMultipleLanding(): MultipleLandingResponse {
        // Country and language are read from the default locale at call time, so en_US sends "US"
        // and "en".
        val country = Locale.getDefault().country
        val language = Locale.getDefault().language
        var landingResponse: MultipleLandingResponse? = null

        // Any exception from the request is swallowed here, including the one thrown for a
        // response with no multipleLanding, so that the bundled copy is used.
        try {
            val response = landingApiRepository.fetchLanding(
                preferencesRepository.getUniqueDeviceId(),
                "multiple",
                country,
                language
            )
            response.multipleLanding?.let {
                landingResponse = it
            } ?: run {
                throw Exception("MultipleLanding is null")
            }
        } catch (exception: Exception) {
            // Handled below by the bundled landing response
        }

        // Falls back to the bundled landing response
        landingResponse = landingResponse ?: landingProvider.createLandingResponse(app.applicationContext).multipleLanding!!

        return landingResponse!!
    }

}
