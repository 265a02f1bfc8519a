/*
 * Two POST endpoints relative to the client's base URL. Each sends its request object as the body
 * and returns the parsed response, throwing on an HTTP error.
 */
package app.network.ralnezo

import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoRegisterRequest
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoSubscriptionRequest
import com.telnonia.followly.data.remote.model.response.ralnezo.RalnezoPurchaseResponse
import com.telnonia.followly.data.remote.model.response.ralnezo.RalnezoRegisterResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Subscription receipt service: registers the device, then sends the store purchases to be
 * validated.
 */
interface RalnezoApiService {

    @POST("purchase")
    suspend fun purchase(@Body request: RalnezoSubscriptionRequest): RalnezoPurchaseResponse

    @POST("register")
    suspend fun registerDevice(@Body request: RalnezoRegisterRequest): RalnezoRegisterResponse
}
