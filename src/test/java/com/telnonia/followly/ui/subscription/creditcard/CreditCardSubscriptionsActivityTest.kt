/*
 * Tests under Robolectric where the credit-card paywall leads once its package list is continued.
 * With a phone number and country already saved, it navigates to a payment form whose web view
 * loads the payment page. Without them, it first starts the verification activity for a result.
 * Each test opens the activity, waits for the packages and taps the header, then watches what the
 * navigation host shows.
 */
package com.telnonia.followly.ui.subscription.creditcard

import com.evtetra.sdk.ui.VerificationActivity
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.subscription.creditcard.multiple.CreditCardSubscriptionsMultipleFragment
import com.telnonia.followly.ui.subscription.creditcard.paymentform.CreditCardSubscriptionsPaymentFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardSubscriptionsActivityTest {

    @Before
    fun setUp() = TestSupport.server.reset()

    /**
     * The navigation host's primary fragment is the destination currently shown, or null before
     * the graph has one.
     */
    private fun shown(activity: CreditCardSubscriptionsActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.creditCardSubscriptionsNavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** Opens the paywall, waits for its packages and taps continue. */
    private fun continueFromPackages(): CreditCardSubscriptionsActivity {
        val activity = Robolectric.buildActivity(CreditCardSubscriptionsActivity::class.java).setup().get()
        // The packages count as loaded once the list fragment's view model state is non-null.
        TestSupport.waitUntil {
            (shown(activity) as? CreditCardSubscriptionsMultipleFragment)
                ?.let { CreditCardSubscriptionsMultipleFragment.getViewModel(it).state.value } != null
        }
        (shown(activity) as CreditCardSubscriptionsMultipleFragment).binding.headerLayout.performClick()
        return activity
    }

    @Test
    fun aVerifiedPhoneGoesFromThePackagesToThePaymentForm() {
        TestSupport.app.preferencesRepository.setPhoneNumber("5551234567")
        TestSupport.app.preferencesRepository.setCountryCode("TR")
        val activity = continueFromPackages()

        TestSupport.waitUntil { shown(activity) is CreditCardSubscriptionsPaymentFormFragment }
        val webView = (shown(activity) as CreditCardSubscriptionsPaymentFormFragment).binding.paymentFormView.binding.webView
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("/pay.galdenor.example/form/"))
        // The packages request must have gone out too, confirming the form was reached through the
        // loaded package list.
        assertTrue(TestSupport.server.requests.any { it.startsWith("GET /api.zotlo.com/v1/subscription/packages") })
    }

    @Test
    fun withoutAPhoneTheVerificationStartsFirst() {
        val activity = continueFromPackages()

        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The peek above leaves the start queued, while this call takes it, so it has to come
        // after the wait.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VerificationActivity::class.java.name, started.intent.component?.className)
        // The request code is checked too, since the verification result is routed back to the
        // activity by it.
        assertEquals(2101, started.requestCode)
    }
}
