/*
 * Posts an OTP expiry event to the "event" path with the shared request headers from
 * BaseRepository and expects an empty body back.
 */
package app.phone.verify.core.repository.network

import app.api.client.ApiClientBase
import app.api.model.ApiResult
import app.sdk.api.model.event.OtpExpireEvent
import com.evtetra.sdk.core.model.response.EmptyResponse
import com.evtetra.sdk.core.repository.BaseRepository

/** Sends verification events to the server (POST event). */
class NetworkClient(private val api: ApiClientBase) : BaseRepository() {

    suspend fun sendEvent(event: OtpExpireEvent): ApiResult<EmptyResponse> =
        api.post(event, requestHeader(), "event", EmptyResponse::class.java)
}
