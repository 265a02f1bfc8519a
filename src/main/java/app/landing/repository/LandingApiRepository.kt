/*
 * Implements LandingApi by forwarding each call one-to-one to FollowlyApi; nothing is caught here,
 * so errors from FollowlyApi reach the caller unchanged.
 */
package app.landing.repository

import app.network.landing.FollowlyApi
import com.telnonia.followly.data.remote.model.response.landing.GiftResponse
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse
import javax.inject.Inject

class LandingApiRepository @Inject constructor(private val landingApiService: FollowlyApi) :
    LandingApi {

    /**
     * fetchGift maps onto FollowlyApi.checkGift; only the name differs, and the id passes through
     * unchanged.
     */
    override suspend fun fetchGift(id: String): GiftResponse {
        return landingApiService.checkGift(id)
    }

    override suspend fun checkLanding(
        landingId: String,
        utmSource: String,
        utmMedium: String,
        utmCampaign: String
    ) = landingApiService.checkLanding(landingId, utmSource, utmMedium, utmCampaign)

    /**
     * Takes the same four arguments in the same order as checkLanding but sends them to
     * landingHandler; its return type is inferred from that call.
     */
    override suspend fun fetchLanding(
        landingId: String,
        utmSource: String,
        utmMedium: String,
        utmCampaign: String
    ) = landingApiService.landingHandler(landingId, utmSource, utmMedium, utmCampaign)

    override suspend fun repost(postId: String): RepostResponse {
        return landingApiService.repost(postId)
    }
}
