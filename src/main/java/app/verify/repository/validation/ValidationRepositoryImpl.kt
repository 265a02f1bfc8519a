/*
 * Implements the validation calls against the API client. startValidation posts the SIM country
 * code, a JSON map of which known provider apps are installed, and the phone number to "start",
 * then saves the returned reference in shared preferences. checkValidation posts the number to
 * "check" and then clears those preferences. getSavedToken reads the saved reference back.
 */
package app.verify.repository.validation

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.edit
import app.api.client.ApiClientBase
import app.api.model.ApiResult
import app.data.CountryCodeResolver
import app.data.ErrorItemRegistry
import app.data.VerificationPrefs
import app.sdk.api.model.request.checkvalidation.CheckValidationRequest
import app.sdk.api.model.request.start.StartRequest
import app.start.result.StartResponse
import app.util.DebugFlags
import app.phone.verify.core.util.AppUtils
import com.evtetra.sdk.core.repository.BaseRepository
import com.evtetra.sdk.core.model.response.check.CheckValidationResponse
import org.json.JSONObject

internal class ValidationRepositoryImpl(
    private val api: ApiClientBase,
    private val deviceDataSource: CountryCodeResolver,
    private val sharedPrefDataSource: VerificationPrefs,
    private val providersMemoryDataSource: ErrorItemRegistry,
    private val packageManager: PackageManager
) : BaseRepository(), OtpVerifier {

    override suspend fun startValidation(phoneNumber: String): ApiResult<StartResponse> {
        val simCountryIsoCode = deviceDataSource.resolveCountryCode()

        // JSON map of provider package name to 1 (installed) or 0 (not installed)
        val installedApps =
            providersMemoryDataSource.items?.associateTo(HashMap<String, Int>()) { app ->
                app.packageName to if (AppUtils.isPackageInstalled(packageManager, app.packageName)) {
                    // For example, if only p.one of providers p.one and p.two is installed, the
                    // result is {"p.one":1,"p.two":0}. Duplicate package names collapse into one
                    // key. A null provider list gives an empty string, not "{}".
                    1
                } else {
                    0
                }
            }?.let { JSONObject(it).toString() }.orEmpty()

        val result = api.post<StartRequest, StartResponse>(
            StartRequest(
                simCountryIsoCode,
                installedApps,
                phoneNumber
            ), "start"
        )

        if (result is ApiResult.Success) {
            // Only a success carrying a non-null reference writes it. A failure leaves any earlier
            // saved reference in place.
            result.data.result.reference?.run {
                sharedPrefDataSource.prefs.edit {
                    putString(sharedPrefDataSource.refIdKey, this@run)
                }
            }
        }

        return result
    }

    override suspend fun checkValidation(phoneNumber: String): ApiResult<CheckValidationResponse> {
        val result = api.post<CheckValidationRequest, CheckValidationResponse>(
            CheckValidationRequest(phoneNumber), "check"
        )

        // This runs whether the check succeeded or failed, and clear() removes every key in these
        // preferences, not only the reference.
        sharedPrefDataSource.prefs.edit {
            clear()
        }

        return result
    }

    override fun getSavedToken(): String? {
        val token = sharedPrefDataSource.prefs.getString(sharedPrefDataSource.refIdKey, null)
        // The token is logged only in debug mode and only when one is stored.
        if (DebugFlags.isDebug && token != null) {
            Log.d("EvteTra", token)
        }
        // This is null until a start has saved a reference, and null again after a check has
        // cleared the preferences.
        return token
    }
}
