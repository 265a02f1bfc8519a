/*
 * Declares the landing calls: gift lookup, the landing check, the landing fetch by landing id with
 * UTM source, medium and campaign, and reposting a post. Each call suspends and returns its
 * response type directly, with no Flow or Result wrapper.
 */
package app.landing.repository

import com.telnonia.followly.data.remote.model.response.landing.CheckLandingResponse
import com.telnonia.followly.data.remote.model.response.landing.GiftResponse
import com.telnonia.followly.data.remote.model.response.landing.LandingResponse
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse

interface LandingApi {
    suspend fun fetchGift(id: String): GiftResponse

    suspend fun checkLanding(
        landingId: String,
        utmSource: String,
        utmMedium: String,
        utmCampaign: String
    ): CheckLandingResponse

    suspend fun fetchLanding(
        landingId: String,
        utmSource: String,
        utmMedium: String,
        utmCampaign: String
    ): LandingResponse

    suspend fun repost(postId: String): RepostResponse
}
