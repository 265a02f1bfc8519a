package app.sdk.api.model.event

import android.os.Parcelable
import androidx.annotation.Keep
import com.evtetra.sdk.core.network.BaseRequest
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** Body of POST event: an OTP that expired unused (its reference). */
@Keep
@Parcelize
class OtpExpireEvent(
    @field:Json(name = "reference") val reference: String?
) : BaseRequest(), Parcelable
