package app.galdenor.repository

import com.telnonia.followly.data.remote.model.request.galdenor.GaldenorCreateFormUrlRequest
import com.telnonia.followly.data.remote.model.response.galdenor.BaseFormUrl
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages
import com.telnonia.followly.data.remote.model.response.galdenor.FormUrl
import com.telnonia.followly.data.remote.model.response.galdenor.GaldenorBaseResponse
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Packages are streamed as Resource states; form URL creation returns a single Result.
 */
interface GaldenorApi {
    suspend fun getSubscriptionPackages(): Flow<Resource<GaldenorBaseResponse<CreditCardPackages>>>
    /**
     * A one-shot call returning Result rather than a Flow.
     */
    suspend fun createFormUrl(request: GaldenorCreateFormUrlRequest): Result<GaldenorBaseResponse<BaseFormUrl>>

    /**
     * The payment form of one package for a verified phone number; null when the form could not
     * be created.
     */
    suspend fun getPaymentFormUrl(phone: String, countryCode: String, packageId: String, organic: Boolean): FormUrl?
}
