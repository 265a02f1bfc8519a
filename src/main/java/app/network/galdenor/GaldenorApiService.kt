/*
 * Retrofit endpoints resolved against the client's base URL. Both answers arrive in the provider's
 * base envelope, and because the functions suspend and return the body, a non-2xx status throws
 * HttpException instead of returning.
 */
package app.network.galdenor

import com.telnonia.followly.data.remote.model.request.galdenor.GaldenorCreateFormUrlRequest
import com.telnonia.followly.data.remote.model.response.galdenor.BaseFormUrl
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages
import com.telnonia.followly.data.remote.model.response.galdenor.GaldenorBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Credit-card subscription provider: the packages on sale and the payment form for one of them.
 */
interface GaldenorApiService {

    @GET("subscription/packages")
    suspend fun getSubscriptionPackages(): GaldenorBaseResponse<CreditCardPackages>

    @POST("payment/form-url")
    suspend fun createFormUrl(@Body request: GaldenorCreateFormUrlRequest): GaldenorBaseResponse<BaseFormUrl>
}
