/*
 * Both suspend calls take the phone number and return an ApiResult. getSavedToken does not suspend
 * and returns a nullable String.
 */
package app.verify.repository.validation

import app.api.model.ApiResult
import app.start.result.StartResponse
import com.evtetra.sdk.core.model.response.check.CheckValidationResponse

/**
 * Starts a validation with a provider (POST start), checks it (POST check) and gives the reference
 * an interrupted validation left behind.
 */
interface OtpVerifier {
    suspend fun startValidation(phoneNumber: String): ApiResult<StartResponse>

    suspend fun checkValidation(phoneNumber: String): ApiResult<CheckValidationResponse>

    fun getSavedToken(): String?
}
