package app.sdk.api.model.request.init

import androidx.annotation.Keep
import com.evtetra.sdk.core.network.BaseRequest
import com.squareup.moshi.Json

/** Body of POST init. */
@Keep
class InitRequest(
    @field:Json(name = "countryCode") val countryCode: String,
    @field:Json(name = "timeZone") val timeZone: String,
    @field:Json(name = "deviceModel") val deviceModel: String
) : BaseRequest()
