package app.sdk.api.model.request.checkvalidation

import androidx.annotation.Keep
import com.evtetra.sdk.core.network.BaseRequest
import com.squareup.moshi.Json

/** Body of POST check: the reference returned by start or send-otp. */
@Keep
class CheckValidationRequest(
    @field:Json(name = "reference") val reference: String
) : BaseRequest()
