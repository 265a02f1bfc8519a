/*
 * Both calls suspend and return an ApiResult. The parameter orders differ: the country code comes
 * first in sendOtp and last in checkOtp.
 */
package app.evtetra.repository.otp

import app.api.model.ApiResult
import com.evtetra.sdk.core.model.response.otp.CheckOtpResponse
import com.evtetra.sdk.core.model.response.otp.SendOtpResponse

/** Sends the SMS code to a number (POST send-otp) and checks the code typed in (POST check-otp). */
interface OtpSender {
    suspend fun sendOtp(countryCode: String, phoneNumber: String): ApiResult<SendOtpResponse>

    suspend fun checkOtp(phoneNumber: String, code: String, countryCode: String): ApiResult<CheckOtpResponse>
}
