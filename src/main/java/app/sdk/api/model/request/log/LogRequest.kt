package app.sdk.api.model.request.log

import androidx.annotation.Keep
import com.evtetra.sdk.core.network.BaseRequest
import com.squareup.moshi.Json

/** Body of POST log: an error message the SDK reports. */
@Keep
class LogRequest(
    @field:Json(name = "message") val message: String
) : BaseRequest()
