/*
 * Sends a message as a LogRequest body to the log endpoint with the base repository's request
 * headers and discards the empty response; a null message makes no request.
 */
package app.sdk.impl.core.repository.log

import app.api.client.ApiClientBase
import app.sdk.api.model.request.log.LogRequest
import com.evtetra.sdk.core.model.response.EmptyResponse
import com.evtetra.sdk.core.repository.BaseRepository

class LogRepositoryImpl(private val api: ApiClientBase) : BaseRepository(), LogRepository {

    override suspend fun log(message: String?) {
        // A null message has nothing to report.
        if (message == null) return
        api.post(LogRequest(message), requestHeader(), "log", EmptyResponse::class.java)
    }
}
