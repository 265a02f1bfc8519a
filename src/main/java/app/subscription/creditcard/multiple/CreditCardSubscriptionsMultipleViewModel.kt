/*
 * Holds the state of a screen that offers several card subscription packages, and turns the chosen
 * package into a payment form address. setArguments must fill `state` first, because until then
 * every `copy` on it yields null and `selectPackage`, `setTermsAccepted` and `setErrorState` leave
 * the state unset. Network and preference work runs on background dispatchers, and its results are
 * written back on Main. The screen learns the outcome through one-shot events: `formUrlEvent` when
 * a form address arrives, `errorEvent` with an ERROR status when it does not, and
 * `navigationEvent` when no phone number is stored.
 */
package app.subscription.creditcard.multiple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.SingleLiveEvent
import app.resource.Status
import app.ui.base.BaseViewModel
import app.util.attribution.OrganicChecker
import app.repository.remoteconfig.RemoteConfigRepository
import e.b.a.r.a.prefs.PrefsStore
import app.evtetra.repository.EvteTraApi
import app.galdenor.repository.GaldenorApi
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages
import com.telnonia.followly.data.remote.model.response.galdenor.FormUrl
import com.telnonia.followly.data.remote.model.response.landing.MultipleLandingResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardSubscriptionsMultipleViewModel @Inject constructor(
    val preferencesRepository: PrefsStore,
    val adjustAttributeDecider: OrganicChecker,
    val remoteConfigRepository: RemoteConfigRepository,
    val evteTraApiRepository: EvteTraApi,
    val galdenorApiRepository: GaldenorApi
) : BaseViewModel() {

    /**
     * Stays null until SetArgumentsJob stores the first state.
     */
    val state = MutableLiveData<CreditCardSubscriptionsMultiplePageViewState>()
    val navigationEvent = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()
    val formUrlEvent = SingleLiveEvent<FormUrl>()
    val closeEvent = SingleLiveEvent<Any?>()


    /**
     * Assigns LiveData values directly, so it must run on the main thread. `createPaymentFormUrl`
     * meets this by calling it inside `withContext(Dispatchers.Main)`. When `state` is null the
     * status cannot be stored, but `errorEvent` still fires.
     */
    fun setErrorState() {
        state.value = state.value?.copy(
            evteTraAndFormUrlStatus = Status.ERROR
        )
       errorEvent.value =null
    }


    /**
     * Reads the state on a background thread. With `selectedPackageIndex` 2 it takes
     * `packages[1]`; an index of 0, or one past the list size, gives null and nothing happens.
     */
    fun navigateToPaymentForm(organic: Boolean){
        viewModelScope.launch(Dispatchers.Default) {

            // selectedPackageIndex is 1-based
            val ccp = state.value?.let { it.creditCardPackages.packages.getOrNull(it.selectedPackageIndex - 1) }
            if (ccp != null) {
                val phone = preferencesRepository.getPhoneNumber()
                val countryCode = preferencesRepository.getCountryCode()
                // With no stored phone number there is nothing to request the form for, so the
                // screen is sent elsewhere instead.
                if (phone.isNotEmpty()) {
                    createPaymentFormUrl(organic ,phone ,countryCode ,ccp.packageId)
                }
                else {
                    withContext(Dispatchers.Main) {
                        navigationEvent.value = null
                    }
                }


            }

        }
    }


    /**
     * Starts its own coroutine. A null response from the payment API is reported as an error, and
     * a non-null one is passed on as the form address.
     */
    private fun createPaymentFormUrl(organic: Boolean, phone: String, countryCode: String, packageId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val formUrl = galdenorApiRepository.getPaymentFormUrl(phone, countryCode, packageId, organic)
            withContext(Dispatchers.Main) {
                if (formUrl != null) {
                    formUrlEvent.value = formUrl
                } else {
                    setErrorState()
                }
            }
        }
    }


    /**
     * The EvteTra verification ended with this session id: its phone number is fetched and saved,
     * then the payment form is requested (EvteTraSessionCoroutine).
     */
    fun evteTraSession(sessionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            EvteTraSessionCoroutine(this@CreditCardSubscriptionsMultipleViewModel, sessionId)()
        }
    }

    /**
     * The packages and landing of the host screen (SetArgumentsJob).
     */
    fun setArguments(arguments: Pair<CreditCardPackages?, MultipleLandingResponse?>) {
        viewModelScope.launch(Dispatchers.IO) {
            SetArgumentsJob(this@CreditCardSubscriptionsMultipleViewModel, arguments).run()
        }
    }

    /**
     * Accepting the terms is the page's continue action: it goes on to the payment form for the
     * selected package.
     */
    fun setTermsAccepted(accepted: Boolean) {
        if (accepted) {
            // If no state has been set yet, the install is treated as not organic.
            navigateToPaymentForm(state.value?.organicInstall ?: false)
        }
    }

    fun selectPackage(index: Int){
        // Skips equal indices so observers are not notified for no change. While `state` is null
        // the comparison is against 0, and any copy stays null. The method writes `state.value`,
        // so it must be called on the main thread.
        if(index != (state.value?.selectedPackageIndex ?: 0)) {
            state.value =
                state.value?.copy(
                    selectedPackageIndex = index
                )
        }
    }



}
