package app.subscription.billing

import app.config.util.AppUtils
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
import com.telnonia.followly.App
import e.f.a.a.j
import f0.a.o0
import java.util.Locale
import javax.inject.Inject
import o.a.a.a.f1.l.y0
import y.p.w_2

class SubscriptionsViewModel @Inject constructor(
    val app: App,
    val landingApiRepository: LandingApi,
    val preferencesRepository: PrefsStore,
    val remoteConfigRepository: RemoteConfigRepository,
    private val ralnezoUseCase: RalnezoUseCase
) : DisposableViewModel(app) {

    var productDetails: List<j>? = null
    var selectedIndex = 0

    val landingParser by lazy { LandingResponseFactory() }
    private val featureChecker by lazy { OrganicChecker() }
    private var packageId = ""

    val uiState = w_2<SubscriptionsPageViewState>()
    val singleLanding = w_2<SubscriptionsSinglePageViewState>()
    val multipleLanding = w_2<SubscriptionsMultiplePageViewState>()

    private var lastUpdateTime: Long = 0

    val clickEvent = SingleLiveEvent<Any>()
    val packageIdEvent = SingleLiveEvent<String?>()
    val purchaseEvent = SingleLiveEvent<Any>()
    val navigationEvent = SingleLiveEvent<Any>()

    // Called when the view model is cleared; stops the use case's pending work.
    override fun b() {
        super.b()
        ralnezoUseCase.clearScope()
    }

    fun fetchLanding(keyword: String) {
        // Country and language are read before the coroutine starts, so a request uses the locale
        // at call time.
        val latestCountry = Locale.getDefault().country
        val latestLanguage = Locale.getDefault().language

        y0.Y(
            AppUtils.viewModelScope(this),
            o0.b_4
        ) {

            // Read once per fetch and reused for whichever landing variant is built.
            val isOrganic =
                featureChecker.isOrganic(preferencesRepository.adjustAttribute)

            y0.v0(
                o0.a()
            ) {
                // The first state has true and a null response; the second replaces it once the
                // call ends, either way.
                uiState.i(
                    SubscriptionsPageViewState(
                        true,
                        null,
                        remoteConfigRepository.subscriptionPackages
                    )
                )
            }

            val uniqueDeviceId = preferencesRepository.uniqueDeviceId
            val result = AppUtils.safeApiCall {
                landingApiRepository.fetchLanding(
                    uniqueDeviceId,
                    keyword,
                    latestCountry,
                    latestLanguage
                )
            }

            // A failed call never leaves the page empty; it falls back to the response built
            // locally from the app context.
            if (result.isSuccess) {

                val landingResponse = result.getOrNull()

                y0.v0(
                    o0.a()
                ) {
                    uiState.i(
                        SubscriptionsPageViewState(
                            false,
                            landingResponse,
                            remoteConfigRepository.subscriptionPackages
                        )
                    )

                    // A single landing takes priority. The multiple landing is used only when the
                    // single one is null. If both are null, only uiState changes.
                    if (landingResponse?.singleLanding != null) {
                        // productDetails may still be null here; setProductDetails fills skuDetail
                        // in later.
                        val skuDetail =
                            productDetails?.find {
                                it.c() == remoteConfigRepository.subscriptionPackages.monthlyPackage
                            }

                        singleLanding.i(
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

                            multipleLanding.i(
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
                // Unlike the remote response, this one is non-null, so only its fields are
                // null-checked.
                val landingLocalResponse = landingParser.createLandingResponse(app.applicationContext)

                y0.v0(
                    o0.a()
                ) {
                    uiState.i(
                        SubscriptionsPageViewState(
                            false,
                            landingLocalResponse,
                            remoteConfigRepository.subscriptionPackages
                        )
                    )

                    if (landingLocalResponse.singleLanding != null) {
                        val skuDetail =
                            productDetails?.find {
                                it.c() == remoteConfigRepository.subscriptionPackages.monthlyPackage

                            }

                        singleLanding.i(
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

                            multipleLanding.i(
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
     * Stores the list so that a later fetchLanding can pick the monthly package's detail. It also
     * patches any state already set, so the order of the two calls does not matter. If no item
     * matches the monthly package, skuDetail becomes null. If a landing state is still null,
     * copying gives null again.
     */
    fun setProductDetails(details: List<j>) {
        productDetails = details

        singleLanding.i(
            singleLanding.d()?.copy(skuDetail = details.find {
                it.c() == remoteConfigRepository.subscriptionPackages.monthlyPackage
            })
        )

        multipleLanding.i(
            multipleLanding.d()?.copy(productDetailList = details)
        )

    }

    fun trackPackageSelection(packageId: String) {
        packageIdEvent.i(packageId)
        // The id is always followed by a null, so observers get both values in that order and must
        // ignore the null.
        packageIdEvent.i(null)

        // The Adjust event fires only when the id differs from the last one tracked. packageId
        // starts empty, so the first selection is tracked and repeated clicks on the same package
        // are not.
        if (packageId != this.packageId) {
            val event = AdjustEvent("uvprsc")
            event.setOrderId(packageId)
            Adjust.trackEvent(event)
            this.packageId = packageId
        }
    }

    fun selectItem(index: Int) {
        // A missing state counts as index 0, so selecting 0 before any multiple landing exists
        // changes nothing.
        if (index != AppUtils.orZero(multipleLanding.d()?.selectedPackageIndex)) {
            multipleLanding.i(multipleLanding.d()?.copy(selectedPackageIndex = index))
        }
    }
}
