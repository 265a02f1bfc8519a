/*
 * Holds the SDK's global state and runs one verification flow at a time through a host Activity or
 * Fragment. init stores the context and options and reads the client key and secret from manifest
 * meta-data. startVerification first checks a saved token with the server, blocking the caller,
 * and reports success at once if a session id comes back; otherwise it launches
 * VerificationActivity for a result. The host must forward its onActivityResult here, and
 * parseBundle turns the returned extras into onSuccess or onFail on the listener stored by the
 * most recent startVerification call.
 */
package com.evtetra.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.base.EvteTraError.NotFoundSessionIdException
import com.evtetra.sdk.base.EvteTraError.ProcessCancelledByUserException
import com.evtetra.sdk.base.EvteTraError.UnexpectedException
import com.evtetra.sdk.ui.VerificationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.context.AppContextHolder
import app.context.ServiceLocator
import app.api.model.ApiResult
import app.verify.repository.validation.OtpVerifier
import app.verify.repository.validation.ValidationRepositoryImpl
import app.util.DebugFlags

@Keep
object EvteTra {
    /**
     * lateinit, so getEvteTraOptions and isLogEnabled throw UninitializedPropertyAccessException
     * if init has not run.
     */
    private lateinit var mEvteTraOptions: EvteTraOptions

    private var clientKey: String = ""
    private var clientSecret: String = ""
    private var appPackageName: String = ""

    /**
     * Only one listener is kept; each startVerification replaces it, and later results from
     * onActivityResult go to whichever was set last.
     */
    private var completeListener: VerifyCompleteListener? = null


    fun startVerification(fragment: Fragment, mCompleteListener: VerifyCompleteListener) {
        completeListener = mCompleteListener

        // Runs a blocking network check on the calling thread before any screen opens.
        val sessionId = checkInterruptedSession(mCompleteListener)
        if (sessionId != null) {
            // checkSession has already notified the listener with onSuccess.
            return
        }

        // The screen is launched only while the fragment is attached; otherwise nothing is
        // started.
        if (fragment.activity != null) {
            val intent = Intent(fragment.context, VerificationActivity::class.java)
            // The result arrives in the fragment's onActivityResult, which must pass it to
            // EvteTra.onActivityResult, where 2101 is the only request code handled.
            fragment.startActivityForResult(intent, 2101)
        }
    }

    fun startVerification(activity: Activity, mCompleteListener: VerifyCompleteListener) {
        completeListener = mCompleteListener

        val sessionId = checkInterruptedSession(mCompleteListener)
        if (sessionId != null) {
            return
        }

        // Replaces the package name read in init with the launching activity's package name.
        appPackageName = activity.packageName

        val intent = Intent(activity, VerificationActivity::class.java)
        activity.startActivityForResult(intent, 2101)
    }

    /**
     * Must run before startVerification: the repository reads AppContextHolder.context, and
     * getEvteTraOptions fails until mEvteTraOptions is set.
     */
    fun init(context: Context, evteTraOptions: EvteTraOptions) {
        AppContextHolder.context = context

        mEvteTraOptions = evteTraOptions

        appPackageName = context.packageName

        // GET_META_DATA is needed for ai.metaData to be filled in; without it the meta-data bundle
        // is not loaded.
        val ai: ApplicationInfo = context.packageManager
            .getApplicationInfo(appPackageName, PackageManager.GET_META_DATA)

        // Throws if the manifest has no meta-data block; a missing key is stored as empty.
        clientKey = ai.metaData.getString("com.evtetra.sdk.clientKey") ?: ""
        clientSecret = ai.metaData.getString("com.evtetra.sdk.clientSecret") ?: ""
    }


    /**
     * Returns a session id only when a saved token exists and the server check yields a non-null
     * sessionId; every other case returns null, so the caller opens the verification screen.
     */
    fun checkInterruptedSession(verifyCompleteListener: VerifyCompleteListener): String? {
        val savedId = getValidationRepository().getSavedToken()
        if (savedId != null) {
            return checkSession(savedId, verifyCompleteListener)
        }

        return null
    }

    // region Private Utils
    @Suppress("DEPRECATION")
    private fun parseBundle(data: Bundle) {
        // Bundle.getBoolean returns false for an absent key, so extras without these keys take the
        // failure branch below.
        val validationStatus = data.getBoolean("VALIDATION_STATUS")
        val closeEvteTra = data.getBoolean("CLOSE_VERIFY_KIT")

        // The close flag takes priority over the status, and in that case the listener gets no
        // callback at all.
        if (closeEvteTra) return

        if (validationStatus) {
            if (DebugFlags.logEnabled) Log.d("EvteTra", "validationStatus True ")
            val sessionId = data.getString("SESSION_ID")

            if (!sessionId.isNullOrEmpty()) {
                if (DebugFlags.logEnabled) Log.d("EvteTra", "SessionId not null: $sessionId")

                completeListener?.onSuccess(sessionId)
            } else {
                if (DebugFlags.logEnabled) Log.d("EvteTra", "SessionId null or empty ")
                completeListener?.onFail(NotFoundSessionIdException())
            }

        } else {
            // as? yields null for a missing extra or one that is not an EvteTraError, and both
            // cases fall back to UnexpectedException.
            val evteTraException = data.getParcelable<Parcelable>("VALIDATION_EXCEPTION") as? EvteTraError

            if (evteTraException != null) {
                completeListener?.onFail(evteTraException)
            } else {
                completeListener?.onFail(UnexpectedException())
            }
        }
    }

    /**
     * runBlocking holds the calling thread until the IO request returns, so a call from the main
     * thread stalls the UI for the length of the request.
     */
    private fun checkSession(refId: String, verifyCompleteListener: VerifyCompleteListener): String? =
        runBlocking {
            val response = withContext(Dispatchers.IO) {
                getValidationRepository().checkValidation(refId)
            }
            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    val sessionId = data.result.sessionId
                    // A successful response with a null sessionId triggers no listener call and
                    // returns null.
                    if (sessionId != null) {
                        verifyCompleteListener.onSuccess(sessionId)
                    }

                    return@runBlocking sessionId
                }
                else -> {
                    // Any failed check (ApiResult.Failure) is reported as a missing session, and the caller still goes
                    // on to open the verification screen.
                    verifyCompleteListener.onFail(NotFoundSessionIdException())
                    return@runBlocking null
                }
            }
        }

    /**
     * Builds a new ValidationRepositoryImpl from ServiceLocator dependencies on every call;
     * nothing is cached.
     */
    private fun getValidationRepository(): OtpVerifier {
        val apiService = ServiceLocator.apiService
        val telephonyService = ServiceLocator.telephonyService
        val userContext = ServiceLocator.contextLazy.value
        val registerService = ServiceLocator.coreLazy.value
        val packageManager = AppContextHolder.context.packageManager

        return ValidationRepositoryImpl(
            apiService, telephonyService, userContext, registerService, packageManager
        )
    }
    // endregion


    // region Getter / Setter
    fun getC(): String = clientKey

    fun getListener(): VerifyCompleteListener? = completeListener

    fun getP(): String = appPackageName

    fun getS(): String = clientSecret

    fun getEvteTraOptions(): EvteTraOptions = mEvteTraOptions

    fun isLogEnabled(): Boolean = mEvteTraOptions.isLogEnabled
    // endregion


    // region Activity Result Handler

    /**
     * must call from your Activity/Fragment onActivityResult
     * @param requestCode
     * @param resultCode
     * @param data
     * @link com.evtetra.sdk.EvteTra#onActivityResult
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, so a host can forward all of its results
        // here.
        if (requestCode == 2101) {
            // Any code other than RESULT_OK, including RESULT_CANCELED, is reported as a user
            // cancellation; RESULT_OK with null data or null extras produces no callback.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        parseBundle(extras)
                    }
                }
            } else {
                completeListener?.onFail(ProcessCancelledByUserException())
            }
        }
    }
    // endregion
}
