package app.api.client

import app.api.model.ApiResult
import app.api.model.RequestHeader
import com.evtetra.sdk.core.network.BaseRequest
import com.evtetra.sdk.core.repository.BaseRepository
import java.io.InputStream

/**
 * The calls every API client of the SDK offers (Kotlin, so repositories can call them as suspend
 * functions with named arguments); ApiClientBase extends it and VerifyApiClient implements them.
 */
abstract class ApiCalls {
    /** POSTs [body] to the API path [url] and parses the answer into [clazz]. */
    abstract suspend fun <T> post(body: BaseRequest, headers: RequestHeader?, url: String, clazz: Class<T>): ApiResult<T>

    /** GETs [url]; the open response stream, or null on any failure. */
    abstract suspend fun downloadFile(url: String): InputStream?

    /** POSTs [body] to [url] with the SDK's request header, parsing into [Res]. */
    suspend inline fun <Req : BaseRequest, reified Res : Any> post(body: Req, url: String): ApiResult<Res> =
        post(body, BaseRepository.createRequestHeader(), url, Res::class.java)
}
