/*
 * Sends HTTP requests for the API client layer and turns each response into an ApiResult. post and
 * downloadFile run suspend blocks built from this client and their arguments on Dispatchers.IO.
 * executeRequest is a blocking step that optionally adds signed headers, runs the call on the
 * lazily built OkHttpClient, decrypts a flagged body, parses it with the client's moshi, and maps
 * a non-2xx status to an error type picked from the body's meta error code. One OkHttpClient is
 * created per client instance on first use and shared by all its calls.
 */
package app.api.client

import android.util.Log
import app.api.model.ApiPostBody
import app.api.model.ApiResult
import app.api.model.RequestHeader
import app.util.CryptoUtils
import app.util.DebugFlags
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.model.response.BaseResponse
import com.evtetra.sdk.core.network.BaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStream

/**
 * Concrete ApiClientBase; moshi and emptyBody, used below through apiClient, are not declared in
 * this class.
 */
class VerifyApiClient() : ApiClientBase() {

    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient()
    }

    /**
     * Runs the PostSuspend block on Dispatchers.IO with this client, body, headers, url and target
     * class; the unchecked cast lets that object be passed where withContext expects a suspend
     * CoroutineScope lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> post(body: BaseRequest, headers: RequestHeader?, url: String, clazz: Class<T>): ApiResult<T> =
        withContext(Dispatchers.IO, PostSuspend(this, body, headers, url, clazz, null) as suspend CoroutineScope.() -> ApiResult<T>)

    /**
     * Same pattern as post; the result may be null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun downloadFile(url: String): InputStream? =
        withContext(Dispatchers.IO, DownloadFileSuspend(this, url, null) as suspend CoroutineScope.() -> InputStream?)

    companion object {
        // Blocking, so callers must run it off the main thread. payload is only used inside the
        // signature, and modelClass picks the parse type while ResponseType is applied by an
        // unchecked cast, so a mismatch shows up later at the caller.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <ResponseType : Any> executeRequest(
                apiClient: VerifyApiClient,
                baseRequest: Request,
                modelClass: Class<*>,
                header: RequestHeader?,
                payload: String?
        ): ApiResult<ResponseType> {

            // With no header the request goes out unchanged, with no client headers and no
            // signature.
            val request = if (header == null) {
                baseRequest
            } else {
                // Read once so the timestamp header and the signed string use the same value.
                val timeStamp = header.timeStamp

                // newBuilder copies the base request, so baseRequest is not modified; addHeader
                // appends, so a header already on baseRequest stays alongside the new one.
                baseRequest
                        .newBuilder()
                        .addHeader("User-Agent", header.userAgent)
                        .addHeader("X-VFK-Lang", header.languageCode)
                        .addHeader("X-VFK-Encrypted", header.isEncrypted)
                        .addHeader("X-VFK-Client-Device-Id", header.deviceId)
                        .addHeader("X-VFK-Os", header.osVersion)
                        .addHeader("X-VFK-Req-Timestamp", timeStamp)
                        .addHeader("X-VFK-Client-Key", header.clientKey)
                        .addHeader("X-VFK-Sdk-Version", header.sdkVersion)
                        .addHeader("X-VFK-App-Version", header.appVersion)
                        .addHeader(
                                name = "X-VFK-Req-Signature",
                                // signature over "<timestamp>-<payload>"
                                value = CryptoUtils.generateSignature("$timeStamp-" + payload,
                                        "YOUR_SIGNATURE_SECRET_KEY"
                                )
                        ).build()

            }


            // execute blocks until the response arrives and throws IOException on network failure;
            // nothing here catches it, so it reaches the caller.
            val response = apiClient.httpClient.value.newCall(request).execute()

            // Only the value "1" marks the body as encrypted; "0", any other value or a missing
            // header leave it as plain JSON.
            val isDecrypted = when (response.header("X-VFK-Encrypted")) {
                "0" -> false
                "1" -> true
                else -> false
            }

            // string() reads the whole body and closes it; a null body becomes an empty string.
            var jsonBody = response.body?.string() ?: ""

            // A flagged, non-empty body is an ApiPostBody envelope whose data field holds the
            // ciphertext, and the decrypted text replaces jsonBody for the normal parse below; an
            // empty body skips decryption even when flagged.
            jsonBody = if (isDecrypted && jsonBody.isNotEmpty()) {
                // the encrypted envelope escapes forward slashes; unescape before parsing
                CryptoUtils.decrypt(
                        data = apiClient.moshi
                                .adapter(ApiPostBody::class.java)
                                .fromJson(jsonBody.replace("\\/", "/"))
                                ?.data!!
                )
            } else {
                jsonBody
            }

            // Parsed for every status, because the failure branch reads meta from this same model;
            // a JSON null body yields null here.
            val rawResponse = apiClient.moshi
                    .adapter(modelClass)
                    .fromJson(jsonBody) as ResponseType?

            return if (response.isSuccessful) {
                // A 2xx response whose body parses to null is still reported as a failure, with a
                // parse error.
                if (rawResponse != null) {
                    if (DebugFlags.enabled)
                        Log.d("EvteTra", "Resource.Success")
                    ApiResult.Success(rawResponse)
                } else {
                    val result = EvteTraError.ParseException()
                    val errorMessage = "Resource.Success Model Null: ${result.message}"
                    if (DebugFlags.enabled && errorMessage.isNotEmpty())
                        Log.e("EvteTra", errorMessage)
                    ApiResult.Failure(
                            result
                    ) as ApiResult<ResponseType>
                }
            } else {
                // Each branch below assigns it exactly once, and the compiler requires that before
                // it is read.
                val result: EvteTraError
                val emptyBody = apiClient.emptyBody

                // Null when the parsed model is not a BaseResponse, which leads to
                // NotFoundMetaException the same way a missing meta does.
                val baseModel = rawResponse as? BaseResponse<*>

                // Checks run in order: missing meta, then missing errorCode, then missing
                // errorMessage, and only a meta with both reaches the code table. For example,
                // errorCode 403003 with no errorMessage becomes
                // NotFoundMetaMessageException(403003), not the signature-mismatch type.
                if (baseModel?.meta != null) {
                    if (baseModel.meta?.errorCode == null) {
                        result = EvteTraError.NotFoundErrorCodeException()
                    } else if (baseModel.meta?.errorMessage == null) {
                        result = EvteTraError.NotFoundMetaMessageException(
                                baseModel.meta!!.errorCode!!
                        )
                    } else {
                        // Each listed code maps to one error type that carries the server's
                        // errorMessage, except 400003 and unlisted codes, whose types take no
                        // argument.
                        when (baseModel.meta?.errorCode) {
                            500000 -> {
                                result = EvteTraError.InternalServerErrorException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            400001 -> {
                                result = EvteTraError.NotFoundGeneralException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            400013 -> {
                                result = EvteTraError.NotFoundClientDeviceIdException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            429001 -> {
                                result = EvteTraError.LimitErrorException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403036 -> {
                                result = EvteTraError.ForbiddenNotFoundSuccessValidationException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403012 -> {
                                result = EvteTraError.ForbiddenNumberBannedException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403011 -> {
                                result = EvteTraError.ForbiddenValidationTypeException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403037 -> {
                                result = EvteTraError.ForbiddenExpiredValidationException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403038 -> {
                                result = EvteTraError.ForbiddenApplicationNotFoundException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            500008 -> {
                                result = EvteTraError.NotFoundBundleIdInServerException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            // This error type takes no argument, so the server's message is
                            // dropped.
                            400003 -> {
                                result = EvteTraError.NotFoundBundleIdException()
                            }
                            400007 -> {
                                result = EvteTraError.NotFoundNumberParseException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            400014 -> {
                                result = EvteTraError.NotFoundInvalidException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403002 -> {
                                result = EvteTraError.ForbiddenClientKeyNotFoundException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403003 -> {
                                result = EvteTraError.ForbiddenSignatureMismathException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403015 -> {
                                result = EvteTraError.ForbiddenMaxTryCountException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403026 -> {
                                result = EvteTraError.ForbiddenEncryptionRequiredException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403013 -> {
                                result = EvteTraError.ForbiddenNoWaitingOtpValidationException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            403014 -> {
                                result = EvteTraError.ForbiddenOtpPasswordInvalidException(
                                        baseModel.meta?.errorMessage
                                )
                            }
                            else -> {
                                // Any code not listed above lands here, and its message is dropped
                                // too.
                                result = EvteTraError.NotFoundNetworkConstantException()
                            }
                        }
                    }
                } else {
                    result = EvteTraError.NotFoundMetaException()
                }

                // Logged only when DebugFlags.enabled; the simple class name shows which branch
                // above was taken.
                val errorMessage = "Resource.Error:  ${result.javaClass.simpleName}: ${result.message}"
                if (DebugFlags.enabled && errorMessage.isNotEmpty())
                    Log.e("EvteTra", errorMessage)

                // Failures are returned, not thrown; the cast is unchecked because Failure does
                // not carry ResponseType.
                ApiResult.Failure(
                        result
                ) as ApiResult<ResponseType>
            }
        }
    }
}
