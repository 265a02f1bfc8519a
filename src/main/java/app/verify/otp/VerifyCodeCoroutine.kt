/*
 * Checks an entered code with the repository and reports the outcome through the view model.
 * Success posts a CheckValidationResult built from the response's session id and validation
 * status. Failure posts the API error to errorEvent. Loading is set true before the call and false
 * on both branches.
 */
package app.verify.otp

import app.api.model.ApiResult
import com.evtetra.sdk.core.model.response.check.CheckValidationResult

internal class VerifyCodeCoroutine(
    private val viewModel: OtpCodeVm,
    private val phoneNumber: String?,
    private val code: String,
    private val countryCode: String
) {
    suspend fun run() {
        viewModel.loading.postValue(true)
        // A null phone number is sent as an empty string rather than omitted.
        when (val result = viewModel.repositoryLazy.value.checkOtp(phoneNumber.orEmpty(), code, countryCode)) {
            is ApiResult.Success -> {
                viewModel.loading.postValue(false)
                val response = result.data
                viewModel.validationEvent.postValue(
                    CheckValidationResult(
                        response.result.sessionId,
                        response.result.validationStatus
                    )
                )
            }
            is ApiResult.Failure -> {
                // Here the error is posted before loading is cleared, the reverse of the order on
                // success.
                viewModel.errorEvent.postValue(result.error)
                viewModel.loading.postValue(false)
            }
        }
    }
}
