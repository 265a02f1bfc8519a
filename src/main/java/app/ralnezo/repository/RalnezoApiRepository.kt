/*
 * Forwards the two Ralnezo calls to RalnezoApiService under different method names, passing each
 * request object unchanged and returning the service's response as is.
 */
package app.ralnezo.repository

import app.network.ralnezo.RalnezoApiService
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoRegisterRequest
import com.telnonia.followly.data.remote.model.request.ralnezo.RalnezoSubscriptionRequest
import com.telnonia.followly.data.remote.model.response.ralnezo.RalnezoPurchaseResponse
import com.telnonia.followly.data.remote.model.response.ralnezo.RalnezoRegisterResponse
import javax.inject.Inject

/**
 * Direct delegation to RalnezoApiService; exceptions from the service propagate unchanged to the
 * use case.
 */
class RalnezoApiRepository @Inject constructor(private val ralnezoApiService: RalnezoApiService) :
    RalnezoApi {
    /**
     * Called directly from sendSubscriptionsToRalnezo, unlike register, which the use case wraps
     * in post.
     */
    override suspend fun purchaseSubscription(ralnezoSubscriptionRequest: RalnezoSubscriptionRequest): RalnezoPurchaseResponse {
        return ralnezoApiService.purchase(ralnezoSubscriptionRequest)
    }

    /**
     * Maps register onto registerDevice; the request is sent exactly as the use case built it from
     * stored device values.
     */
    override suspend fun register(request: RalnezoRegisterRequest): RalnezoRegisterResponse {
        return ralnezoApiService.registerDevice(request)
    }
}
