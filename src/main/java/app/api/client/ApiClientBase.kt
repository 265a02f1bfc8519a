package app.api.client

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.evtetra.sdk.core.network.BaseRequest
import com.evtetra.sdk.core.repository.BaseRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import app.api.model.ApiPostBody
import app.api.model.ApiResult
import app.api.model.EmptyBody
import app.api.model.RequestHeader

import app.util.CryptoUtils
import java.io.InputStream

/**
 * Shared base for API clients. It holds one Moshi instance, a reusable EmptyBody and a coroutine
 * scope.
 */
abstract class ApiClientBase {
    @JvmField
    val emptyBody: EmptyBody
    @JvmField
    val moshi: Moshi
    @JvmField
    val scope: CoroutineScope

    init {
        val builder = Moshi.Builder()
        // Kotlin models (Meta, the results) are read through kotlin-reflect; Java models keep the
        // reflective field adapter.
        this.moshi = builder.add(KotlinJsonAdapterFactory()).build()
        this.emptyBody = EmptyBody()
        this.scope = CoroutineScope(Dispatchers.IO)
    }

    // Serializes the request to JSON, encrypts it and wraps the result in an ApiPostBody
    fun encodeRequest(baseRequest: BaseRequest): String {
        // The adapter is picked from the runtime class, so fields declared on subclasses of
        // BaseRequest are included.
        val requestJson = this.moshi.adapter(baseRequest.javaClass).toJson(baseRequest)
        val encrypted = CryptoUtils.encrypt(requestJson)
        val apiPostBody = ApiPostBody(encrypted)
        // The encrypted string is wrapped again, so the posted JSON has the shape
        // {"data":"<encrypted>"}.
        val postBodyJson = this.moshi.adapter(ApiPostBody::class.java).toJson(apiPostBody)
        return postBodyJson
    }

    /** POSTs [body] to the API path [url] and parses the answer into [clazz]. */
    abstract suspend fun <T> post(body: BaseRequest, headers: RequestHeader?, url: String, clazz: Class<T>): ApiResult<T>

    /** GETs [url]; the open response stream, or null on any failure. */
    abstract suspend fun downloadFile(url: String): InputStream?

    /** POSTs [body] to [url] with the SDK's request header, parsing into [Res]. */
    suspend inline fun <Req : BaseRequest, reified Res : Any> post(body: Req, url: String): ApiResult<Res> =
        post(body, BaseRepository.createRequestHeader(), url, Res::class.java)
}
