/*
 * Sends and checks one-time codes through two POST endpoints. sendOtp adds the device's MNC and
 * MCC to the request and, on success, saves the returned reference in shared preferences. checkOtp
 * reads that reference back and sends it with the code, so a successful sendOtp must come first. A
 * later successful sendOtp that returns a reference overwrites the stored one. Both methods return
 * the API result unchanged.
 */
package app.evtetra.repository.otp

import app.api.model.ApiResult
import app.api.client.ApiClientBase
import app.data.CountryCodeResolver
import app.data.VerificationPrefs
import app.sdk.api.model.request.otp.CheckOtpRequest
import app.sdk.api.model.request.otp.SendOtpRequest
import com.evtetra.sdk.core.model.response.otp.CheckOtpResponse
import com.evtetra.sdk.core.model.response.otp.SendOtpResponse
import com.evtetra.sdk.core.repository.BaseRepository

internal class OtpRepositoryImpl(
    private val api: ApiClientBase,
    private val deviceDataSource: CountryCodeResolver,
    private val sharedPrefDataSource: VerificationPrefs
) : BaseRepository(), OtpSender {

    override suspend fun sendOtp(
        countryCode: String,
        phoneNumber: String
    ): ApiResult<SendOtpResponse> {
        val mnc = deviceDataSource.getMnc()
        val mcc = deviceDataSource.getMcc()

        val body = SendOtpRequest(countryCode, phoneNumber, mnc, mcc)
        val response = api.post(
            body = body, headers = requestHeader(),
            "send-otp", SendOtpResponse::class.java
        )
        if (response is ApiResult.Success) {
            // The reference is stored so that checkOtp can send it later
            response.data.result.reference?.run {
                // apply writes to disk asynchronously, but the in-memory value is visible at once
                // to later reads of the same prefs; a null reference leaves any earlier stored
                // value in place.
                sharedPrefDataSource.getPrefs().edit().putString(sharedPrefDataSource.refIdKey, this).apply()
            }
        }
        return response

    }


    override suspend fun checkOtp(
        phoneNumber: String,
        code: String,
        countryCode: String
    ): ApiResult<CheckOtpResponse> {
        // With no stored reference the request is still sent, carrying an empty string instead of
        // failing locally.
        val refId = sharedPrefDataSource.getPrefs()
            .getString(sharedPrefDataSource.refIdKey, null) ?: ""
        val body = CheckOtpRequest(phoneNumber, refId, code, countryCode)
        return api.post(
            body = body, headers = requestHeader(),
            "check-otp", CheckOtpResponse::class.java
        )
    }

}
