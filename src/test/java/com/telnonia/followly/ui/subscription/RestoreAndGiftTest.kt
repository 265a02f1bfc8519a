/*
 * Drives two paywall paths under Robolectric and checks their effects on stored preferences, the
 * billing stub and the recorded server requests. The first restores an owned purchase whose
 * signature the app must refuse, and expects nothing to be granted, acknowledged or reported. The
 * second closes the paywall for a user who is offered a gift, accepts it, and expects the activity
 * to finish with a gifted result. Both rely on the shared server and billing state being reset
 * before each test.
 */
package com.telnonia.followly.ui.subscription

import android.app.Activity
import android.view.View
import app.subscription.paywall.SubscriptionsMultipleFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.dialog.bottomsheet.SubscriptionBottomSheet
import com.telnonia.followly.ui.home.HomeActivity
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RestoreAndGiftTest {

    @Before
    fun setUp() {
        TestSupport.server.reset()
        // The billing stub keeps owned purchases and acknowledgements in static fields, so without
        // this one test's purchase would still be owned in the next.
        BillingClient.resetForTest()
    }

    @Test
    fun restoringAPurchaseNotSignedWithTheAppKeyGivesNoPremium() {
        TestSupport.logIn()
        val json = """{"orderId":"GPA.2","productId":"monthly_with_free_trial","purchaseTime":1,"purchaseState":0,"purchaseToken":"tok2"}"""
        // The owned purchase names a product and a token, and its signature is one the test
        // expects the app's check to refuse.
        BillingClient.setOwnedPurchasesForTest(listOf(Purchase(json, "c2lnbmF0dXJl")))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // the settings row "Restore purchases" does this
        activity.viewModel.pendingDialog.value = null
        // Waiting for this toast lets the restore run to its end, so the checks below see its
        // final effects.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.products_restored) }

        assertFalse(TestSupport.app.preferencesRepository.isPremium)
        assertFalse(BillingClient.isAcknowledgedForTest("tok2"))
        assertFalse(TestSupport.server.requests.any { it.contains("/subscription-host.example/api/purchase") })
    }

    @Test
    fun closingThePaywallOffersAnActiveGiftAndAcceptingItMarksTheUserGifted() {
        // user 1010 is listed in the server data's gift_users
        TestSupport.app.preferencesRepository.saveInstagramSession("1010", "gift-session")
        val activity = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        fun content() = activity.supportFragmentManager.findFragmentById(R.id.frameLayoutSubscriptionContent) as SubscriptionsMultipleFragment?
        TestSupport.waitUntil { content() != null }

        content()!!.binding.closeButton.performClick()
        fun sheet() = activity.supportFragmentManager.findFragmentByTag(SubscriptionBottomSheet::class.java.simpleName)
        TestSupport.waitUntil { sheet()?.view != null }
        // Closing first asks the server for a gift, and the sheet appears instead of the activity
        // finishing.
        assertTrue(TestSupport.server.requests.any { it.startsWith("GET /landing-host.example/app/gift") })
        assertFalse(activity.isFinishing)

        sheet()!!.requireView().findViewById<View>(R.id.buttonGiftAccept).performClick()

        // Accepting marks the user as gifted, then finishes the activity with RESULT_OK and a true
        // "gifted" extra for its caller.
        assertTrue(TestSupport.app.preferencesRepository.isGiftedUser)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("gifted", false))
    }
}
