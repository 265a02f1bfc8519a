package app.ralnezo.repository

import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoRegisterRequest
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoSubscriptionRequest
import com.telnonia.followly.data.remote.model.response.ralnezo.RalnezoPurchaseResponse
import com.telnonia.followly.data.remote.model.response.ralnezo.RalnezoRegisterResponse

/**
 * Ralnezo subscription and device registration calls; both suspend and return the raw response
 * types.
 */
interface RalnezoApi {
    suspend fun purchaseSubscription(ralnezoSubscriptionRequest: RalnezoSubscriptionRequest): RalnezoPurchaseResponse
    suspend fun register(request: RalnezoRegisterRequest): RalnezoRegisterResponse
}
