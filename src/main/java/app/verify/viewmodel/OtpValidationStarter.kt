/*
 * Raises loading, asks the view model's otpVerifier to start an "otp" validation, and clears
 * loading whichever way it ends; the success result itself is not read or published.
 */
package app.verify.viewmodel

import app.api.model.ApiResult
import app.util.DebugFlags
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the validation request for the OTP flow and logs failures in debug mode.
 */
internal class OtpValidationStarter(
    private val scope: CoroutineScope,
    private val viewModel: OtpPhoneViewModel
) {
    suspend fun start() {
        viewModel.loading.value = true

        when (val result = viewModel.otpVerifier.startValidation("otp")) {
            is ApiResult.Success -> {
                viewModel.loading.value = false
            }

            is ApiResult.Failure -> {
                viewModel.loading.value = false
                val msg = result.error.message
                // A failure with no message is never logged.
                if (msg != null && DebugFlags.enabled) android.util.Log.e("EvteTra", msg)
            }
        }
    }
}
