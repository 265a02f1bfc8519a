/*
 * Retrofit GET endpoints relative to the client's base URL. Each returns the parsed body directly,
 * so an HTTP error surfaces as a thrown exception, not a value.
 */
package app.network.landing

import com.telnonia.followly.data.remote.model.response.landing.CheckLandingResponse
import com.telnonia.followly.data.remote.model.response.landing.GiftResponse
import com.telnonia.followly.data.remote.model.response.landing.LandingResponse
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's own landing backend: gift check, whether a campaign landing is shown, the paywall
 * landing for a campaign, and the scraped details of a post to repost.
 */
interface FollowlyApi {

    @GET("gift")
    suspend fun checkGift(@Query("id") id: String): GiftResponse

    /**
     * Takes the same four query parameters as landingHandler. All are non-null, so each one is
     * always sent, even when empty.
     */
    @GET("check_landing")
    suspend fun checkLanding(
        @Query("landing_id") landingId: String,
        @Query("utm_source") utmSource: String,
        @Query("utm_medium") utmMedium: String,
        @Query("utm_campaign") utmCampaign: String
    ): CheckLandingResponse

    @GET("landing")
    suspend fun landingHandler(
        @Query("landing_id") landingId: String,
        @Query("utm_source") utmSource: String,
        @Query("utm_medium") utmMedium: String,
        @Query("utm_campaign") utmCampaign: String
    ): LandingResponse

    /**
     * The post id travels in the query string, URL-encoded by Retrofit.
     */
    @GET("repost")
    suspend fun repost(@Query("post_id") postId: String): RepostResponse
}
