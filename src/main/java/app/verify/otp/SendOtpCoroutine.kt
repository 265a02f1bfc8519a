/*
 * Sends an OTP to the phone through the view model's repository, with the loading flag set around
 * the call. On failure it posts an error dialog model to alertEvent. Success only clears loading.
 */
package app.verify.otp

import app.api.model.ApiResult
import app.model.ErrorDialogModel

internal class SendOtpCoroutine(
    private val viewModel: OtpCodeVm,
    private val phone: String,
    private val countryCode: String
) {
    suspend fun run() {
        // postValue lets this run off the main thread, and observers receive the value on the main
        // thread.
        viewModel.loading.postValue(true)
        when (val result = viewModel.repositoryLazy.value.sendOtp(phone, countryCode)) {
            is ApiResult.Success -> viewModel.loading.postValue(false)
            is ApiResult.Failure -> {
                viewModel.loading.postValue(false)
                val apiError = result.error
                val strings = viewModel.stringsLazy.value
                // The server's message is preferred. The resolved invalid-phone text is used only
                // when it is null.
                val errorMessage =
                    apiError.message ?: strings.resolve(
                        "android.alert.invalidPhone.message"
                    )
                // Unlike the message, the title and button are passed as unresolved keys.
                viewModel.alertEvent.postValue(
                    ErrorDialogModel(
                        null,
                        errorMessage,
                        "android.alert.general.title",
                        null,
                        "android.alert.general.btnpositive"
                    )
                )
            }
        }
    }
}
