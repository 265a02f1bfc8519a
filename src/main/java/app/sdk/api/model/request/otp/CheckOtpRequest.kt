package app.sdk.api.model.request.otp

import androidx.annotation.Keep
import com.evtetra.sdk.core.network.BaseRequest
import com.squareup.moshi.Json

/** Body of POST check-otp. */
@Keep
class CheckOtpRequest(
    @field:Json(name = "phoneNumber") val phoneNumber: String,
    @field:Json(name = "reference") val reference: String,
    @field:Json(name = "code") val code: String,
    @field:Json(name = "countryCode") val countryCode: String
) : BaseRequest()
