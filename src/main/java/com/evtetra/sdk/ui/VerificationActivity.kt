/*
 * Hosts the verification flow: on creation it calls the init API, then picks a fragment from the
 * returned providers and the apps installed on the device. Outcomes go back to the launching app
 * as an activity result through returnToApp on success or returnToAppViaException on failure; both
 * set RESULT_OK with SESSION_ID and VALIDATION_STATUS extras and finish. An intent carrying the
 * close extra, whether at creation or as a new intent, ends the activity with a close result
 * instead. The companion starts the activity and defines the extra keys callers read.
 */
package com.evtetra.sdk.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.evtetra.sdk.R
import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.model.response.check.CheckValidationResult

import app.sdk.impl.base.BaseActivity
import app.provider.item.InitResult
import app.api.model.ApiResult
import app.util.DebugFlags
import app.phone.verify.core.util.AppUtils
import app.verify.otp.OtpPhoneFragment
import ui.verificationprovider.NoProviderFragment
import ui.verificationprovider.ProviderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class VerificationActivity : BaseActivity() {
    /**
     * The views looked up below by id, and the fragment container, are expected in this layout.
     */
    override val getLayoutId: Int = R.layout.vk_activity_verification

    /** Log repository */
    private val logRepository by lazy(LogRepositoryFactory)
    /** Init repository */
    private val initRepository by lazy(InitRepositoryFactory)

    /**
     * Looked up once on first access and then cached; the first read happens in onCreate after
     * super.onCreate.
     */
    private val toolbar: TextView by lazy { findViewById(R.id.toolbar) }
    private val backBtn: ImageView by lazy { findViewById(R.id.iv_back_btn) }

    // ------------------------------------------------------------------------------------------------------------
    // LifeCycle
    // ------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so a close request is answered at once; setResult and finish
        // only mark the activity to end, so the rest of onCreate, including the init call, still
        // executes.
        finishEvteTraIfRequired(intent)
        super.onCreate(savedInstanceState)

        /** Enable log print */
        DebugFlags.logEnabled = EvteTra.isLogEnabled()
        /** Load initiate api */
        initialize()
        /** Customize header and buttons */
        customizeToolbar(toolbar)

        backBtn.setOnClickListener { onBackPressed() }
    }

    // ------------------------------------------------------------------------------------------------------------
    // Functions
    // ------------------------------------------------------------------------------------------------------------
    /**
     * Capture verification response and send it back to app
     */
    fun returnToApp(response: CheckValidationResult) {
        // Text built for the debug log, written only when DebugFlags.logEnabled is true.
        val resultString = "Status: ${response.validationStatus}  AND Session ID: ${response.sessionId}".also { response ->
            if (DebugFlags.logEnabled) response?.let { Log.d("EvteTra", response) }
        }
        // Result extras that the calling app reads under the companion's keys.
        val intent = Intent().apply {
            putExtra(SESSION_ID, response.sessionId)
            putExtra(VALIDATION_STATUS, response.validationStatus)
        }
        // Set before finish so the result is delivered when the activity closes.
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    /**
     * Capture error and send it back to app
     */
    fun returnToAppViaException(exception: EvteTraError) {
        val resultString = "exception:${exception.message}".also { response ->
            if (DebugFlags.logEnabled) response?.let { Log.d("EvteTra", response) }
        }
        // Failure result: an empty session id and a false status, so callers reading only those
        // two keys see an unsuccessful check; the error itself travels under VALIDATION_EXCEPTION.
        val intent = Intent().apply {
            putExtra(SESSION_ID, "")
            putExtra(VALIDATION_STATUS, false)
            putExtra(VALIDATION_EXCEPTION, exception)
        }
        // RESULT_OK is used here too, so success and failure are told apart by the extras, not by
        // the result code.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Treats the intent as a close request only when the CLOSE_VERIFY_KIT extra holds the string
     * CLOSE_VERIFY_KIT itself; any other value, a missing extra or a null intent leaves the
     * activity running.
     */
    private fun finishEvteTraIfRequired(intent: Intent?) {
        intent?.extras?.let {
            val finishEvteTra = it.getString(CLOSE_VERIFY_KIT)
            if (finishEvteTra != null && finishEvteTra == CLOSE_VERIFY_KIT) {
                val intent = Intent().apply {
                    putExtra(VALIDATION_STATUS, false)
                    // Marks the result as a close request with a boolean, under the same key that
                    // carried the string request.
                    putExtra(CLOSE_VERIFY_KIT, true)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
    /**
     * Call init api and redirect
     */
    private fun initialize() = lifecycleScope.launch(Dispatchers.Main) {
        /** Show loading */
        showFullScreenLoading()
        /** Call API */
        when (val initRes = initRepository.getInitResponse()) {
            /** Success */
            is ApiResult.Success -> redirect(initRes.data.result)
            /** Exception occurred return to app with Exception */
            is ApiResult.Failure -> {
                // The loading view is hidden here on failure; on success, redirect hides it.
                hideFullScreenLoading()
                returnToAppViaException(initRes.error)
                logRepository.log(initRes.error.message)
            }
        }
    }

    private fun redirect(initResult: InitResult) {
        hideFullScreenLoading()
        // True when at least one listed provider's app package is installed; an empty provider
        // list makes this check and the OTP check both false.
        val isApplicationInstalled = initResult.providerList.any {
            AppUtils.isPackageInstalled(packageManager, it.appPackage)
        }
        val isProviderOTP = initResult.providerList.any {
            it.appName == "otp"
        }

        when {
            // Branch order matters: providers [otp, X] with X's app installed go to
            // ProviderFragment, since this branch needs no app installed; [otp] alone goes to
            // OtpPhoneFragment; no installed app and no otp but alternativeValidation set also
            // goes to OTP; anything else goes to NoProviderFragment.
            isProviderOTP && !isApplicationInstalled -> launchFragment(OtpPhoneFragment())
            isApplicationInstalled -> {
                //    for Navigating from init response to device validation
                val bundle = Bundle().apply { putParcelable("initResult", initResult) }
                // The init result is passed to the fragment as a Parcelable argument under the key
                // initResult.
                launchFragment(ProviderFragment().apply { arguments = bundle })
            }
            initResult.alternativeValidation != null -> launchFragment(OtpPhoneFragment())
            else -> launchFragment(verificationFragment = NoProviderFragment())
        }
    }

    // ------------------------------------------------------------------------------------------------------------
    // Fragments launcher
    // ------------------------------------------------------------------------------------------------------------
    private fun launchFragment(verificationFragment: Fragment) {
        // Every screen of the flow replaces whatever fragment currently sits in
        // R.id.verification_container.
        replaceFragment(R.id.verification_container, verificationFragment, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A relaunch delivered to the existing instance is also checked for a close request, so a
        // caller can end a running flow by starting it again with the close extra.
        finishEvteTraIfRequired(intent)
    }

    // ------------------------------------------------------------------------------------------------------------
    // companion object : Single Instance
    // ------------------------------------------------------------------------------------------------------------
    @Keep
    companion object {

        /**
         * Start Verification Activity via context
         */
        fun start(context: Context) {
            // Plain startActivity; Android requires FLAG_ACTIVITY_NEW_TASK when starting from a
            // non-Activity context, which the overload below can add.
            val intent = Intent(context, VerificationActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Start Verification Activity via context and flag
         */
        fun start(context: Context, flag: Int) {
            // The caller's flag is added to the intent, for example FLAG_ACTIVITY_NEW_TASK or a
            // flag that routes a relaunch to onNewIntent.
            val intent = Intent(context, VerificationActivity::class.java).apply { addFlags(flag) }
            context.startActivity(intent)
        }

        /**
         * Extra keys under which the result intent carries the session id, the boolean status and,
         * on failure, the error.
         */
        const val SESSION_ID = "SESSION_ID"
        const val VALIDATION_STATUS = "VALIDATION_STATUS"
        const val VALIDATION_EXCEPTION = "VALIDATION_EXCEPTION"

        internal const val REQ_CODE = 2101
        /**
         * Serves both as the extra key and as the value that key must hold to request closing.
         */
        internal const val CLOSE_VERIFY_KIT = "CLOSE_VERIFY_KIT"
    }
}
