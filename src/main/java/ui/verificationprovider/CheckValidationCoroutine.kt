/*
 * Asks the presenter to check the validation for a reference id, then swaps the verification
 * container to a success or a fail screen. Both branches clear the "key_ref_id" entry in
 * savedState and hide the loading indicator before replacing the fragment. On failure, the error
 * is also shown on the main dispatcher and its message is logged only when DebugFlags.enabled is
 * set.
 */
package ui.verificationprovider

import android.os.Bundle
import android.util.Log
import app.api.model.ApiResult
import app.util.DebugFlags
import app.otp.OtpType as FailType
import app.sdk.api.model.event.OtpExpireEvent
import desk360.res.IdRes
import app.verify.otp.OtpFailFragment
import app.verify.otp.OtpSuccessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the validation for [refId] and shows the success screen with the validation result,
 * or, on failure, shows the error on the main dispatcher and then the fail screen.
 */
internal suspend fun ProviderFragment.checkValidation(refId: String) {
    // The presenter call suspends here, and the result is handled as either Success or Failure.
    when (val checkResult = presenter.value.checkValidation(refId)) {
        is ApiResult.Success -> {
            // Storing null under key_ref_id means a later read of that key gets null, whichever
            // way the check ends.
            savedState().putString("key_ref_id", null)
            hideLoading()
            val data = checkResult.data.result
            val fragment = OtpSuccessFragment()
            val args = Bundle()
            args.putParcelable("KEY_VALIDATION_RESULT", data)
            fragment.arguments = args
            replaceFragment(IdRes.verification_container, fragment)
        }
        is ApiResult.Failure -> {
            savedState().putString("key_ref_id", null)
            hideLoading()
            // Only showError is moved to Dispatchers.Main; every other step runs on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                showError(checkResult.error, false)
            }
            checkResult.error.message?.let {
                if (DebugFlags.enabled) Log.e("EvteTra", it)
            }
            // Both extras are null, so the fail screen receives these keys with no fail type and
            // no expire event.
            val failReason: FailType? = null
            val otpExpireEvent: OtpExpireEvent? = null
            val fragment = OtpFailFragment()
            val args = Bundle()
            args.putSerializable("KEY_FAIL_TYPE", failReason)
            args.putParcelable("KEY_OTP_EXPIRE_EVENT", otpExpireEvent)
            fragment.arguments = args
            replaceFragment(IdRes.verification_container, fragment)
        }
    }
}
