/*
 * Builds the fallback landing by parsing a JSON asset with Gson on the calling thread. Any
 * failure, or a file that parses to nothing, yields an empty LandingResponse instead of throwing.
 */
package app.subscription.billing

import android.content.Context
import com.google.gson.Gson
import com.telnonia.followly.data.remote.model.response.landing.LandingResponse
import java.io.InputStreamReader

/**
 * The landing shown when the landing API cannot be reached: the one bundled with the app in
 * assets/landing/default_landing.json (a multiple landing with three packages).
 */
class LandingResponseFactory {

    /**
     * An unreadable bundle gives a response with neither landing, which the paywall shows as its
     * error state (retry / cancel).
     */
    fun createLandingResponse(context: Context): LandingResponse {
        return try {
            // use closes the asset stream even when parsing throws; Gson returns null for an empty
            // file, which the elvis below catches.
            context.assets.open(DEFAULT_LANDING_ASSET).use { stream ->
                Gson().fromJson(InputStreamReader(stream, Charsets.UTF_8), LandingResponse::class.java)
            } ?: LandingResponse(null, null)
        } catch (e: Exception) {
            LandingResponse(null, null)
        }
    }

    companion object {
        const val DEFAULT_LANDING_ASSET = "landing/default_landing.json"
    }
}
