/*
 * Drives the subscription landing page. fetchLanding loads the landing from the API, or builds a
 * local one when the call fails, and exposes it as either a single-page or a multiple-page state,
 * while uiState carries the raw response. Product details from the billing client arrive through
 * productDetails and are patched into whichever page state exists. Package choices emit
 * packageIdEvent and send an Adjust event, makePurchase picks the package from the current page,
 * and closing either offers a gift through purchaseEvent or leaves through navigationEvent.
 * Verified purchases mark the user premium and are handed to the use case, whose scope is cleared
 * with the view model.
 */
package app.subscription.billing

import app.config.AppUtils
import app.landing.repository.LandingApi
import app.lifecycle.SingleLiveEvent
import app.ralnezo.usecase.RalnezoUseCase
import e.b.a.r.a.prefs.PrefsStore
import app.repository.remoteconfig.RemoteConfigRepository
import app.subscription.banner.SubscriptionsSinglePageViewState
import app.subscription.paywall.SubscriptionsMultiplePageViewState
import app.ui.base.DisposableViewModel
import app.util.attribution.OrganicChecker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.telnonia.followly.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

class SubscriptionsViewModel @Inject constructor(
    val app: App,
    val landingApiRepository: LandingApi,
    val preferencesRepository: PrefsStore,
    val remoteConfigRepository: RemoteConfigRepository,
    private val ralnezoUseCase: RalnezoUseCase
) : DisposableViewModel(app) {

    /**
     * Set from the billing client's product query; a non-null list also patches the page states.
     */
    var productDetails: List<SkuDetails>? = null
        set(value) {
            field = value
            // Assigning null keeps the field null but leaves the page states as they are; only a
            // list reaches setProductDetails.
            if (value != null) {
                setProductDetails(value)
            }
        }
    var selectedIndex = 0

    /**
     * Created lazily; fetchLanding uses it only when the API call fails.
     */
    val landingParser by lazy { LandingResponseFactory() }
    private val featureChecker by lazy { OrganicChecker() }
    /**
     * The last id sent to Adjust by trackPackageSelection; it starts empty, so the first non-empty
     * id is always tracked.
     */
    private var packageId = ""

    /**
     * Set only by fetchLanding, on the main thread: first a state with true and no response, then
     * one with false and the loaded or local response.
     */
    val uiState = MutableLiveData<SubscriptionsPageViewState>()
    val singleLanding = MutableLiveData<SubscriptionsSinglePageViewState>()
    val multipleLanding = MutableLiveData<SubscriptionsMultiplePageViewState>()

    // The fragments read the landing states under these names.
    val singlePageDetail: LiveData<SubscriptionsSinglePageViewState> get() = singleLanding
    val landingPageDetails: LiveData<SubscriptionsMultiplePageViewState> get() = multipleLanding

    /**
     * Set by the first landing page shown; back is ignored until dismissDuration seconds have
     * passed since then (canProceed).
     */
    var pageOpenTime = 0L
    var dismissDuration = 0

    /**
     * The store ids of the remote config packages, queried again when the gift sheet asks to retry.
     */
    val defaultPackageIds: List<String>
        get() = remoteConfigRepository.subscriptionPackages.let {
            // listOfNotNull drops unset packages, so with only weekly and monthly configured this
            // yields two ids.
            listOfNotNull(it.weeklyPackage, it.monthlyPackage, it.threeMonthlyPackage)
        }

    private var lastUpdateTime: Long = 0

    val clickEvent = SingleLiveEvent<Any>()
    val packageIdEvent = SingleLiveEvent<String>()
    val purchaseEvent = SingleLiveEvent<Any>()
    val navigationEvent = SingleLiveEvent<Any>()

    // Called when the view model is cleared; stops the use case's pending work.
    override fun onCleared() {
        super.onCleared()
        ralnezoUseCase.clearScope()
    }

    fun fetchLanding(keyword: String) {
        // The locale is read once before launching, so the request uses the country and language
        // that were current at the call.
        val latestCountry = Locale.getDefault().country
        val latestLanguage = Locale.getDefault().language

        viewModelScope.launch(Dispatchers.IO) {

            // Organic status comes from the stored Adjust attribute and is computed once per
            // fetch, on the IO thread.
            val isOrganic =
                featureChecker.isOrganic(preferencesRepository.getAdjustAttribute())

            // LiveData.setValue must run on the main thread, so every state write in this
            // coroutine switches to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                uiState.setValue(
                    SubscriptionsPageViewState(
                        true,
                        null,
                        remoteConfigRepository.subscriptionPackages
                    )
                )
            }

            val uniqueDeviceId = preferencesRepository.getUniqueDeviceId()
            val result = AppUtils.safeApiCall {
                landingApiRepository.fetchLanding(
                    uniqueDeviceId,
                    keyword,
                    latestCountry,
                    latestLanguage
                )
            }

            // When the call fails, the else branch falls back to the landing built by
            // LandingResponseFactory, so the page still gets content.
            if (result.isSuccess) {

                val landingResponse = result.getOrNull()

                withContext(Dispatchers.Main) {
                    uiState.setValue(
                        SubscriptionsPageViewState(
                            false,
                            landingResponse,
                            remoteConfigRepository.subscriptionPackages
                        )
                    )

                    // A single landing takes precedence, and any multiple landing in the same
                    // response is then ignored; a null response sets neither state, leaving only
                    // uiState.
                    if (landingResponse?.singleLanding != null) {
                        // skuDetail is null when products have not loaded yet; the productDetails
                        // setter fills it in later through setProductDetails.
                        val skuDetail =
                            productDetails?.find {
                                it.sku == remoteConfigRepository.subscriptionPackages.monthlyPackage
                            }

                        singleLanding.setValue(
                            SubscriptionsSinglePageViewState(
                                landingResponse.singleLanding,
                                remoteConfigRepository.subscriptionPackages,
                                isOrganic,
                                skuDetail
                            )
                        )
                    } else {

                        val multipleLandingResponse = landingResponse?.multipleLanding
                        if (multipleLandingResponse != null) {

                            multipleLanding.setValue(
                                SubscriptionsMultiplePageViewState(
                                    multipleLandingResponse = multipleLandingResponse,
                                    priceEnabled = remoteConfigRepository.landingPriceEnabled,
                                    organic = isOrganic,
                                    remoteConfigSubsPackages = remoteConfigRepository.subscriptionPackages
                                )
                            )
                        }
                    }
                }

            } else {
                val landingLocalResponse = landingParser.createLandingResponse(app.applicationContext)

                withContext(Dispatchers.Main) {
                    uiState.setValue(
                        SubscriptionsPageViewState(
                            false,
                            landingLocalResponse,
                            remoteConfigRepository.subscriptionPackages
                        )
                    )

                    // This makes the same choice as the success branch, but the local response is
                    // used without a null check.
                    if (landingLocalResponse.singleLanding != null) {
                        val skuDetail =
                            productDetails?.find {
                                it.sku == remoteConfigRepository.subscriptionPackages.monthlyPackage

                            }

                        singleLanding.setValue(
                            SubscriptionsSinglePageViewState(
                                landingLocalResponse.singleLanding,
                                remoteConfigRepository.subscriptionPackages,
                                isOrganic,
                                skuDetail
                            )
                        )
                    } else {

                        val multipleLandingResponse = landingLocalResponse.multipleLanding
                        if (multipleLandingResponse != null) {

                            multipleLanding.setValue(
                                SubscriptionsMultiplePageViewState(
                                    multipleLandingResponse = multipleLandingResponse,
                                    priceEnabled = remoteConfigRepository.landingPriceEnabled,
                                    organic = isOrganic,
                                    remoteConfigSubsPackages = remoteConfigRepository.subscriptionPackages
                                )
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * The JVM name avoids a clash with the setter generated for the productDetails property, which
     * has the same signature.
     */
    @JvmName("patchProductDetails")
    private fun setProductDetails(details: List<SkuDetails>) {

        // Only an existing state is copied; if no landing has been posted yet, value?.copy is null
        // and null is set.
        singleLanding.setValue(
            singleLanding.value?.copy(skuDetail = details.find {
                it.sku == remoteConfigRepository.subscriptionPackages.monthlyPackage
            })
        )

        multipleLanding.setValue(
            multipleLanding.value?.copy(productDetailList = details)
        )

    }

    fun trackPackageSelection(packageId: String) {
        // The id is set and then replaced with null, so the event does not keep holding the last
        // id.
        packageIdEvent.setValue(packageId)
        packageIdEvent.setValue(null)

        // Adjust is told only when the id changes: selecting A, A, then B sends two events.
        if (packageId != this.packageId) {
            val event = AdjustEvent("uvprsc")
            event.setOrderId(packageId)
            Adjust.trackEvent(event)
            this.packageId = packageId
        }
    }

    fun selectItem(index: Int) {
        // A new state is written only when the index differs from the current one, so repeated
        // taps on one package post nothing.
        if (index != AppUtils.orZero(multipleLanding.value?.selectedPackageIndex)) {
            multipleLanding.setValue(multipleLanding.value?.copy(selectedPackageIndex = index))
        }
    }

    fun handlePackageSelection(index: Int) = selectItem(index)

    // The names the click listeners of unnamed/ use for the members above.
    @JvmField
    val remoteConfig = remoteConfigRepository

    /**
     * selectPackage, handlePackageSelection and selectItem all share one path.
     */
    fun selectPackage(index: Int) = selectItem(index)

    /**
     * Once the id is known, purchase does the same as makePurchase: it emits and tracks the id,
     * with no billing call made here.
     */
    fun purchase(productId: String) = trackPackageSelection(productId)

    /**
     * Starts the purchase of the package on the page: the monthly package on the single landing,
     * the selected one on the multiple landing. The activity launches the billing flow from
     * packageIdEvent.
     */
    fun makePurchase(activity: Activity) {
        // The elvis order makes the single landing win when both states exist; with neither, the
        // method returns without any event.
        val packageId = singleLanding.value?.remoteConfigSubsPackages?.monthlyPackage
            ?: multipleLanding.value?.getSelectedPackageLabel()
            ?: return
        trackPackageSelection(packageId)
    }

    /**
     * Logs the close and leaves the page. A user who is not gifted yet and for whom the landing
     * API has an active gift is offered it first (purchaseEvent shows the gift sheet).
     */
    fun logEventAndClose() {
        app.firebaseAnalytics.value.logEvent(CLOSE_EVENT, null)
        viewModelScope.launch(Dispatchers.IO) {
            // The && short-circuits, so an already gifted user skips the network call; any failure
            // of fetchGift counts as no gift, and the page just closes.
            val giftOffered = !preferencesRepository.isGiftedUser && runCatching {
                landingApiRepository.fetchGift(preferencesRepository.getLoginUserId()).active
            }.getOrDefault(false)
            withContext(Dispatchers.Main) {
                if (giftOffered) {
                    purchaseEvent.setValue(null)
                } else {
                    navigationEvent.setValue(null)
                }
            }
        }
    }

    /**
     * The page can be left once the landing's dismissDuration (seconds) has passed since it was
     * shown; before a landing is shown it can always be left.
     */
    fun canProceed(): Boolean =
        System.currentTimeMillis() - pageOpenTime >= dismissDuration * 1000L

    /**
     * Delegates to the extension that stores the flag and sends an Adjust event only for true.
     */
    fun setGiftedUser(gifted: Boolean) = setGiftedUserJob(gifted)

    /**
     * Purchases that are PURCHASED and signature-verified: the user is premium, and the receipts
     * go to the subscription backend.
     */
    fun onPurchasesVerified(purchases: List<Purchase>) {
        // An empty list returns early, leaving the premium flag untouched.
        if (purchases.isEmpty()) return
        // Premium is set before the upload, and runCatching swallows upload failures, so the flag
        // stays set even if sending fails.
        preferencesRepository.setPremium(true)
        ralnezoUseCase.launch {
            runCatching { ralnezoUseCase.registerAndSendSubscriptions(purchases) }
        }
    }

    companion object {
        /**
         * The analytics event name that logEventAndClose logs before choosing between the gift
         * sheet and navigation.
         */
        const val CLOSE_EVENT = "subscription_page_closed"
    }
}
