/*
 * Chooses which paywall activity to open and starts it, so that its result returns to the calling
 * activity. navigateToSubscriptions runs the eligibility check in the activity's lifecycle scope
 * and then calls one of the two direct navigation methods. Those methods can also be called on
 * their own to skip the check. The eligibility check is built once from the injected dependencies
 * and reused for every navigation.
 */
package app.ui.subscription

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.repository.remoteconfig.RemoteConfigRepository
import app.subscription.CreditCardEligibilityCheck
import app.util.attribution.OrganicChecker
import com.telnonia.followly.ui.subscription.creditcard.CreditCardSubscriptionsActivity
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsArguments
import e.b.a.r.a.prefs.PrefsStore
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Opens the paywall: the credit-card one when remote config, the install's attribution and the
 * device country allow it (CreditCardEligibilityCheck), else the Google Play one. Both are started
 * for a result with IAP_REQUEST_CODE.
 */
class SubscriptionNavigator @Inject constructor(
    val remoteConfigRepository: RemoteConfigRepository,
    val preferencesRepository: PrefsStore,
    val organicChecker: OrganicChecker
) {

    /**
     * Built once at construction from the same injected dependencies, so every call consults the
     * same check object.
     */
    private val creditCardEligibilityCheck =
        CreditCardEligibilityCheck(remoteConfigRepository, preferencesRepository, organicChecker)

    @JvmOverloads
    fun navigateToSubscriptions(activity: FragmentActivity, keyword: String? = null) {
        // The choice runs in the activity's lifecycleScope, so if that scope is cancelled before
        // the check finishes, no paywall opens.
        activity.lifecycleScope.launch {
            if (creditCardEligibilityCheck.isCreditCard()) {
                // keyword reaches only the Google Play screen; the credit-card path does not take
                // it.
                navigateToCreditCardSubscriptions(activity)
            } else {
                navigateToGooglePlaySubscriptions(activity, keyword)
            }
        }
    }

    @JvmOverloads
    fun navigateToGooglePlaySubscriptions(activity: FragmentActivity, keyword: String? = null) {
        val intent = Intent(activity, SubscriptionsActivity::class.java)
            .putExtra(SUBSCRIPTIONS_ARGUMENTS, SubscriptionsArguments(keyword))
        // The result goes to the activity's onActivityResult with IAP_REQUEST_CODE, so the caller
        // tells the two paywalls apart by other means, not by request code.
        activity.startActivityForResult(intent, IAP_REQUEST_CODE)
    }

    fun navigateToCreditCardSubscriptions(activity: FragmentActivity) {
        activity.startActivityForResult(Intent(activity, CreditCardSubscriptionsActivity::class.java), IAP_REQUEST_CODE)
    }

    companion object {
        /**
         * Both paywalls share this request code, so a result handler that checks it catches either
         * one.
         */
        const val IAP_REQUEST_CODE = 2
        const val SUBSCRIPTIONS_ARGUMENTS = "subscriptions_arguments"
    }
}
