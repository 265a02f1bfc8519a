package app.galdenor.repository

import com.telnonia.followly.data.remote.model.request.galdenor.GaldenorCreateFormUrlRequest
import com.telnonia.followly.data.remote.model.response.galdenor.BaseFormUrl
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages
import com.telnonia.followly.data.remote.model.response.galdenor.GaldenorBaseResponse
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Packages are streamed as Resource states; form URL creation returns a single Result.
 */
interface GaldenorApi {
    suspend fun subscriptionPackages(): Flow<Resource<GaldenorBaseResponse<CreditCardPackages>>>
    /**
     * The Sync suffix marks a one-shot call returning Result rather than a Flow.
     */
    suspend fun createFormUrlSync(request: GaldenorCreateFormUrlRequest): Result<GaldenorBaseResponse<BaseFormUrl>>
}
