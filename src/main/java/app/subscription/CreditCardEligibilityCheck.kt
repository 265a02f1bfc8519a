/*
 * Decides on the IO dispatcher whether credit card subscriptions are offered, by checking in order
 * a remote config master flag, then a separate flag for users whose stored attribution counts as
 * organic, then whether the device locale's country is in the configured country list.
 */
package app.subscription

import e.b.a.r.a.prefs.PrefsStore
import app.repository.remoteconfig.RemoteConfigRepository
import app.util.attribution.OrganicChecker
import com.google.firebase.remoteconfig.ktx.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

class CreditCardEligibilityCheck @Inject constructor(
    val remoteConfigRepository: RemoteConfigRepository,
    val preferencesRepository: PrefsStore,
    val adjustAttributeDecider: OrganicChecker
) {

    /**
     * Checks if credit card payments should be shown to the user
     */
    suspend fun isCreditCard(): Boolean = withContext(Dispatchers.IO) {
        val remoteConfig = remoteConfigRepository.firebaseRemoteConfig

        if (!remoteConfig["android_creditCardSubscriptionEnabled"].asBoolean()) return@withContext false

        // Non-organic users skip this second flag, while organic users need both flags true.
        if (
            adjustAttributeDecider.isOrganic(preferencesRepository.getAdjustAttribute()) &&
            !remoteConfig["android_organicCreditCardSubscriptionEnabled"].asBoolean()
        ) return@withContext false

        val creditCardCountries = remoteConfigRepository.getCreditCardSubscriptionCountries()
        // The country is lowercased before matching, so a default locale of en_US looks for "us".
        creditCardCountries.contains(Locale.getDefault().country.lowercase(Locale.getDefault()))
    }

}
