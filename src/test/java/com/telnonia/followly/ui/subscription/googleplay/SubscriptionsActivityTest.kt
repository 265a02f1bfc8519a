/*
 * Tests the Google Play paywall under Robolectric against the billing stub. The landing and
 * products load, and a purchase flow with no purchase set leaves the user unpaid. A purchase with
 * a refused signature is neither granted, acknowledged nor reported to the server. Back only
 * closes the page once enough time has passed since it opened. Billing callbacks are posted to the
 * main looper, so the tests idle it before checking.
 */
package com.telnonia.followly.ui.subscription.googleplay

import android.app.Activity
import android.os.Looper
import app.subscription.paywall.SubscriptionsMultipleFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionsActivityTest {

    @Before
    fun setUp() {
        TestSupport.server.reset()
        BillingClient.resetForTest()
    }

    /**
     * Waits until the product details have loaded and the paywall fragment is attached, so the
     * taps below reach a ready paywall.
     */
    private fun openPaywall(): SubscriptionsActivity {
        val activity = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        val viewModel = SubscriptionsActivity.getSubscriptionsViewModel(activity)
        TestSupport.waitUntil {
            !viewModel.productDetails.isNullOrEmpty() && content(activity) != null
        }
        return activity
    }

    private fun content(activity: SubscriptionsActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.frameLayoutSubscriptionContent) as SubscriptionsMultipleFragment?

    @Test
    fun landingAndProductsShowAndAPurchaseWithoutStoreStaysUnpaid() {
        val activity = openPaywall()
        assertTrue(TestSupport.server.requests.any { it.startsWith("GET /landing-host.example/app/landing") })

        content(activity)!!.binding.valueTwo.performClick()
        // With no purchase set, the stub posts USER_CANCELED to the listener, and this idle
        // delivers it before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(TestSupport.app.preferencesRepository.isPremium)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPurchaseNotSignedWithTheAppKeyIsRejected() {
        val activity = openPaywall()
        val json = """{"orderId":"GPA.1","productId":"monthly_with_free_trial","purchaseTime":1,"purchaseState":0,"purchaseToken":"tok1"}"""
        // The stub gives this purchase only to a flow for monthly_with_free_trial, and then also
        // counts it as owned.
        BillingClient.setNextFlowPurchaseForTest(Purchase(json, "c2lnbmF0dXJl"))

        content(activity)!!.binding.valueTwo.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(TestSupport.app.preferencesRepository.isPremium)
        assertFalse(BillingClient.isAcknowledgedForTest("tok1"))
        assertFalse(activity.isFinishing)
        assertFalse(TestSupport.server.requests.any { it.contains("/subscription-host.example/api/purchase") })
    }

    @Test
    fun backIsHeldUntilTheLandingsDismissDurationHasPassed() {
        val activity = openPaywall()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        // Moving the open time 3000 ms earlier ages the page by three seconds without waiting,
        // which is enough for back to be let through.
        SubscriptionsActivity.getSubscriptionsViewModel(activity).pageOpenTime -= 3_000
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
