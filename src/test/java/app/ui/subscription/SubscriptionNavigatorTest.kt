/*
 * Checks which paywall activity SubscriptionNavigator starts from a host activity. It is built
 * with the app's remote config and preferences repositories and a new OrganicChecker. With default
 * settings, the subscriptions activity opens with IAP_REQUEST_CODE. With credit card subscriptions
 * enabled for TR, a paid attribution and a TR default locale, the credit card activity opens
 * instead. tearDown restores the locale and empties the remote config defaults so each test starts
 * from the defaults.
 */
package app.ui.subscription

import androidx.fragment.app.FragmentActivity
import app.util.attribution.OrganicChecker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.subscription.creditcard.CreditCardSubscriptionsActivity
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SubscriptionNavigatorTest {

    /**
     * Captured when the test instance is created, before any test changes the default locale.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    private fun openedPaywall(): Pair<String?, Int> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = TestSupport.app
        SubscriptionNavigator(app.remoteConfigRepository, app.preferencesRepository, OrganicChecker()).navigateToSubscriptions(host)
        // waitUntil idles the main looper until a started activity is recorded, so the result is
        // read only once it exists.
        TestSupport.waitUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        return started.intent.component?.className to started.requestCode
    }

    @Test
    fun aDeviceOutsideTheListedCountriesGetsTheGooglePlayPaywall() {
        assertEquals(SubscriptionsActivity::class.java.name to SubscriptionNavigator.IAP_REQUEST_CODE, openedPaywall())
    }

    @Test
    fun aPaidInstallInAnEnabledCountryGetsTheCreditCardPaywall() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("android_creditCardSubscriptionEnabled" to true, "android_creditCardSubscriptionEnabledCountries" to "[\"TR\"]")
        )
        TestSupport.app.preferencesRepository.setAdjustAttribute("facebook installs")
        Locale.setDefault(Locale("tr", "TR"))

        assertEquals(CreditCardSubscriptionsActivity::class.java.name, openedPaywall().first)
    }
}
