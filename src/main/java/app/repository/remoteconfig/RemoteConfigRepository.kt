/*
 * Reads app settings from Firebase Remote Config by key; JSON-valued keys are parsed with Gson and
 * fall back to a default when parsing throws.
 */
package app.repository.remoteconfig

import app.remoteconfig.subs.RemoteConfigSubsPackages
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import javax.inject.Inject

class RemoteConfigRepository @Inject constructor() {

    @JvmField
    val firebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Named subclass captures List<String> so Gson can read the generic element type.
     */
    class CountryListTypeToken : TypeToken<List<String>>()

    /**
     * Expects a JSON string array; each entry is lowercased with the default locale, and any
     * exception, such as malformed JSON, returns an empty list.
     */
    fun getCreditCardSubscriptionCountries() = try {
        val countriesJson: String =
            firebaseRemoteConfig["android_creditCardSubscriptionEnabledCountries"].asString()
        val type = CountryListTypeToken().type
        val countries = Gson().fromJson(countriesJson, type) as List<String>
        countries.map { it.lowercase(Locale.getDefault()) }
    } catch (e: Exception) {
        emptyList()
    }

    fun getPrivacyPolicyUrl() = firebaseRemoteConfig["android_privacyPolicyUrl"].asString()

    /**
     * Parsed afresh on each access; if parsing throws, the three fixed package names are returned.
     */
    val subscriptionPackages: RemoteConfigSubsPackages
        get() = try {
            val subscriptionPackagesJson = firebaseRemoteConfig["android_Subs_Packages"].asString()
            Gson().fromJson(subscriptionPackagesJson, RemoteConfigSubsPackages::class.java)
        } catch (e: Exception) {
            RemoteConfigSubsPackages(
                "weekly",
                "monthly_with_free_trial",
                "three_monthly"
            )
        }

    fun isLandingPriceEnabled() =
        firebaseRemoteConfig["android_Landing_Price_Enabled"].asBoolean()

    /**
     * Property form of isLandingPriceEnabled; reads the config on every access.
     */
    val landingPriceEnabled: Boolean
        get() = isLandingPriceEnabled()
}
