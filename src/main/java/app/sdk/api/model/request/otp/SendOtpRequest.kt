package app.sdk.api.model.request.otp

import androidx.annotation.Keep
import com.evtetra.sdk.core.network.BaseRequest
import com.squareup.moshi.Json

/** Body of POST send-otp. */
@Keep
class SendOtpRequest(
    @field:Json(name = "countryCode") val countryCode: String,
    @field:Json(name = "phoneNumber") val phoneNumber: String,
    @field:Json(name = "mnc") val mnc: String,
    @field:Json(name = "mcc") val mcc: String
) : BaseRequest()
