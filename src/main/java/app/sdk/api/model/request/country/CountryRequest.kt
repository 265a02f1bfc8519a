package app.sdk.api.model.request.country

import androidx.annotation.Keep
import com.evtetra.sdk.core.network.BaseRequest
import com.squareup.moshi.Json

/** Body of POST countries: the device's SIM/locale country. */
@Keep
class CountryRequest(
    @field:Json(name = "countryCode") val countryCode: String
) : BaseRequest()
