package app.sdk.api.model.request.start

import androidx.annotation.Keep
import com.evtetra.sdk.core.network.BaseRequest
import com.squareup.moshi.Json

/** Body of POST start: SIM/locale country, JSON map of provider package to 1/0 installed, and the chosen provider ("otp" for SMS). */
@Keep
class StartRequest(
    @field:Json(name = "countryCode") val countryCode: String,
    @field:Json(name = "installedApps") val installedApps: String,
    @field:Json(name = "app") val app: String
) : BaseRequest()
