package app.verify.viewmodel

import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Executes post-validation check flow (3 attempts, 3500 ms apart).
 */
internal class CheckValidationRunner(
    private val scope: CoroutineScope,
    private val viewModel: OtpPhoneViewModel
) {
    /**
     * Sends a check request three times, pausing 3500 ms after each, so a run takes at least 10.5
     * s.
     */
    suspend fun run() {
        viewModel.loading.value = true

        // Read the saved validation id; stop if there is none
        val validationId = viewModel.otpVerifier.getSavedToken()
            ?: run {
                viewModel.loading.value = false
                return
            }

        repeat(3) {
            viewModel.sendCheckRequest(validationId)
            delay(3500)
        }

        viewModel.loading.value = false
        // After every attempt, this always ends by posting CheckValidationResult(null, false),
        // after any earlier check results.
        viewModel.checkResult.setValue(CheckValidationResult(null, false))
    }
}
