/*
 * Holds app-wide singletons, each created on first read of its property. context and
 * telephonyService read AppContextHolder.context, so it must be set before they are first used.
 * Lazy handles marked @JvmField are public, so callers can check isInitialized without creating
 * the object.
 */
package app.context

import android.content.Context
import android.telephony.TelephonyManager
import app.api.client.ApiClientBase
import app.api.client.VerifyApiClient
import app.data.CountryCodeResolver
import app.data.ErrorItemRegistry
import app.data.LocalizationItems
import app.data.VerificationPrefs

object ServiceLocator {

    @JvmField
    val contextLazy = lazy { VerificationPrefs(AppContextHolder.context) }
    val context: VerificationPrefs
            by contextLazy

    private val telephonyLazy = lazy {
        val appContext = AppContextHolder.context
        CountryCodeResolver(
                appContext,
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        )
    }
    val telephonyService: CountryCodeResolver
            by telephonyLazy

    private val apiServiceLazy = lazy { VerifyApiClient() }
    /**
     * Typed as ApiClientBase, so callers see only the base API.
     */
    val apiService: ApiClientBase
            by apiServiceLazy

    @JvmField
    val infoLazy = lazy { LocalizationItems() }
    val info: LocalizationItems
            by infoLazy

    @JvmField
    val coreLazy = lazy { ErrorItemRegistry() }
    val core: ErrorItemRegistry
            by coreLazy
}
