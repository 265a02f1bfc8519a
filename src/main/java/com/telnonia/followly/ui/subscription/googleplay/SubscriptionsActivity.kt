/*
 * Runs a Google Play subscription screen: it asks the view model for a landing layout, shows the
 * matching content fragment, and uses a BillingClient to load subscription product details, start
 * purchases and handle their results. The view model's live data links the steps: UI state
 * triggers SKU queries, the package-id event starts the billing flow, and other events query owned
 * purchases, open a bottom sheet or go back. Purchase updates from Play and owned purchases from
 * queryPurchases both pass through one suspend handler, which sorts, verifies and acknowledges
 * them and reports the verified ones to the view model. The pendingPurchase field it sets decides
 * whether the screen finishes with RESULT_OK or RESULT_CANCELED.
 */
package com.telnonia.followly.ui.subscription.googleplay

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.telnonia.followly.R
import app.databinding.LottieItemBaseBinding
import com.telnonia.followly.security.Security
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.subscription.billing.LandingType
import app.subscription.billing.SubscriptionsViewModel
import com.telnonia.followly.ui.dialog.bottomsheet.SubscriptionBottomSheet
import app.subscription.paywall.SubscriptionsMultipleFragment
import app.subscription.banner.SubscriptionsSingleFragment
import app.callbacks.NullSafeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionsActivity : BaseActivity<LottieItemBaseBinding>(), PurchasesUpdatedListener {

    // region Properties --------------------------------------------------

    private val viewModel: SubscriptionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first use; the NONE mode adds no locking.
        viewModelProvider.get(SubscriptionsViewModel::class.java)
    }

    override fun getLayoutResId(): Int =
        R.layout.activity_subscriptions

    @JvmField
    var arguments: SubscriptionsArguments? = null

    /**
     * The no-argument constructor binds to the Looper of the thread that first reads this
     * property, so reconnect retries run on that thread.
     */
    private val handler: Handler by lazy(LazyThreadSafetyMode.NONE) { Handler() }

    private var billingClient: BillingClient? = null

    /**
     * Holds the first verified purchase seen; an update with no purchases clears it, and while it
     * is set, closing the screen reports RESULT_OK.
     */
    private var pendingPurchase: Purchase? = null

    // endregion

    // region setup --------------------------------------------------

    private fun showContentFragment(landingType: LandingType) {
        // As a when expression this must cover every LandingType value, so a new value forces a
        // new branch here.
        val fragment: BaseFragment<*> = when (landingType) {
            LandingType.SINGLE -> SubscriptionsSingleFragment.newInstance()
            LandingType.MULTIPLE -> SubscriptionsMultipleFragment.newInstance()
        }
        // The fragment is added to the frame container; add leaves any fragment already there in
        // place.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frameLayoutSubscriptionContent, fragment)
            .commit()
    }


    /**
     * After a successful setup, SKUs are queried only if the view model already holds a state with
     * a landing type; otherwise the uiState observer queries them when such a state arrives.
     */
    private val billingListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                viewModel.uiState.value?.let { state ->
                    state.landingType?.let {
                        querySubscriptionSkus(state.packageIds)
                    }
                }
            } else {
                // Any non-OK result retries after 1000 ms, and this repeats until a setup succeeds
                // or onDestroy removes the task.
                handler.postDelayed(reconnectTask, 1000)
            }
        }

        override fun onBillingServiceDisconnected() {
            handler.postDelayed(reconnectTask, 1000)
        }
    }

    /**
     * After onDestroy billingClient is null, so a retry that still runs does nothing.
     */
    private val reconnectTask: Runnable = Runnable {
        billingClient?.startConnection(billingListener)
    }

    // endregion

    // region Lifecycle --------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the extra is missing, arguments stays null and the keyword below falls back to the
        // default.
        arguments = intent.getParcelableExtra("subscriptions_arguments")

        // region UI ---

        viewModel.uiState.observe(this, NullSafeObserver { state ->
            binding.setAnimationItem(state)
            binding.executePendingBindings()
            // Each state with a landing type both shows a fragment and requests product details
            // for its package ids.
            state.landingType?.let {
                showContentFragment(it)
                querySubscriptionSkus(state.packageIds)
            }
            if (state.isEmptyState) {
                showErrorDialog()
            }
        })

        viewModel.multipleLanding.observe(this, {
            queryPurchases()
        })

        // The event carries a SKU id, which launchPurchaseFlow looks up among the loaded product
        // details.
        viewModel.packageIdEvent.observe(this, NullSafeObserver { packageId ->
            launchPurchaseFlow(packageId)
        })

        viewModel.purchaseEvent.observe(this, {
            showBottomSheet()
        })

        viewModel.navigationEvent.observe(this, {
            onBackPressed()
        })

        // endregion

        val keyword = arguments?.keyword ?: ""
        // If a state arrives while billingClient is still null, the safe call skips its query and
        // billingListener makes it once setup succeeds.
        viewModel.fetchLanding(keyword)

        // region BillingClient ---

        billingClient = BillingClient
            .newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient?.startConnection(billingListener)

        // endregion
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing reconnectTask stops queued retries from reconnecting after the activity is
        // gone.
        handler.removeCallbacks(reconnectTask)
        billingClient = null
    }

    // endregion

    // region Navigation --------------------------------------------------

    private fun finishWithResult(result: Int, gifted: Boolean) {
        // The "gifted" extra is true only when the bottom sheet is dismissed.
        val intent = Intent()
        intent.putExtra("gifted", gifted)
        setResult(result, intent)
        finish()
    }

    // endregion

    // region Billing ---

    private fun querySubscriptionSkus(skuList: List<String>) {
        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // The response code is not checked: whatever list arrives, possibly null, replaces the
        // view model's productDetails.
        billingClient?.querySkuDetailsAsync(params, SkuDetailsResponseListener { _, skuDetailsList ->
            viewModel.productDetails = skuDetailsList
        })
    }

    /**
     * Used by the bottom sheet's retry; it works like querySubscriptionSkus but uses the view
     * model's default package ids.
     */
    private fun queryDefaultSubscriptionSkus() {
        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(viewModel.defaultPackageIds)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient?.querySkuDetailsAsync(params, SkuDetailsResponseListener { _, skuDetailsList ->
            viewModel.productDetails = skuDetailsList
        })
    }

    private fun launchPurchaseFlow(skuDetails: String) {
        // Returns without starting a flow when no details are loaded or none matches the id.
        val productDetails =
            viewModel.productDetails?.find { it.sku == skuDetails } ?: return

        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(productDetails).build()
        // The outcome of the flow comes back through onPurchasesUpdated.
        billingClient?.launchBillingFlow(this, billingFlowParams)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        // The billing result is ignored; only the purchase list drives handling, and running in
        // lifecycleScope ties the work to the activity's lifetime.
        lifecycleScope.launch {
            onPurchasesUpdated(purchases)
        }
    }

    private suspend fun onPurchasesUpdated(purchases: MutableList<Purchase>?) {
        if (!purchases.isNullOrEmpty()) {
            // newest purchase first
            if (purchases.size > 1) {
                // Descending purchaseTime: times 100 and 200 sort as 200, 100, so pendingPurchase
                // takes the newest verified purchase.
                purchases.sortWith { p1, p2 ->
                    p2.purchaseTime.compareTo(p1.purchaseTime)
                }
            }
            val acknowledgedPurchases = mutableListOf<Purchase>()

            purchases.forEach { purchase ->
                val state = purchase.purchaseState
                // Purchases in any other state, such as pending, are neither reported nor
                // acknowledged.
                if (state == Purchase.PurchaseState.PURCHASED) {
                    // Only purchases whose original JSON matches their signature under BASE64_KEY
                    // are kept.
                    if (Security.verifyPurchase(BASE64_KEY, purchase.originalJson, purchase.signature)) {
                        acknowledgedPurchases.add(purchase)
                        if (pendingPurchase == null) {
                            pendingPurchase = purchase
                        }

                        val isAcknowledged = purchase.isAcknowledged
                        // The empty listener means the acknowledge result is not checked.
                        if (!isAcknowledged) {
                            val params = AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            withContext(Dispatchers.IO) {
                                billingClient?.acknowledgePurchase(
                                    params, AcknowledgePurchaseResponseListener { }
                                )
                            }
                        }
                    }
                }
            }

            // Receives only verified purchases in PURCHASED state; the list may be empty.
            viewModel.onPurchasesVerified(acknowledgedPurchases)
            // pendingPurchase may also come from an earlier batch, which still finishes the screen
            // here.
            if (pendingPurchase != null) {
                finishWithResult(RESULT_OK, false)
            }
        } else {
            // A null or empty list clears pendingPurchase, so going back then reports
            // RESULT_CANCELED.
            pendingPurchase = null
        }
    }

    private fun queryPurchases() {
        lifecycleScope.launch {
            // With no client the result is null, which the handler treats like an empty list.
            val purchasesResult = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)
            onPurchasesUpdated(purchasesResult?.purchasesList)
        }
    }

    // endregion

    // region User interaction ---

    private fun showErrorDialog() {
        val dialog = MaterialDialog(this)

        dialog.apply {
            title(R.string.error)
            message(R.string.an_error_occurred)
            // Retry reloads the landing with the same keyword.
            positiveButton(R.string.try_again, click = {
                viewModel.fetchLanding(arguments?.keyword ?: "")
            })
            negativeButton(R.string.cancel, click = {
                finishWithResult(RESULT_CANCELED, false)
            })
            show()
        }
    }

    private fun showBottomSheet() {
        SubscriptionBottomSheet.newInstance().apply {
            show(
                supportFragmentManager, SubscriptionBottomSheet::class.java.simpleName
            )
            // Retry reloads the default product details; dismissing closes the screen with
            // RESULT_OK and gifted set to true.
            onRetry = { queryDefaultSubscriptionSkus() }
            onDismiss = { finishWithResult(RESULT_OK, true) }
        }
    }

    override fun onBackPressed() {
        // back only closes the screen once the view model allows it
        if (!viewModel.canProceed()) {
            // When the view model refuses, the back press is swallowed and the screen stays open.
            return
        }
        finishWithResult(
            if (pendingPurchase == null) {
                RESULT_CANCELED
            } else {
                RESULT_OK
            }, false
        )
    }

    // endregion

    companion object {
        /**
         * Public key that Security.verifyPurchase uses for every purchase signature check.
         */
        private const val BASE64_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

        // The same licence key, for the restore of owned purchases (verifiedPurchases).
        const val LICENSE_KEY = BASE64_KEY

        @JvmStatic
        fun getSubscriptionsViewModel(activity: SubscriptionsActivity): SubscriptionsViewModel = activity.viewModel
    }

}
