/*
 * Implements GaldenorApi over GaldenorApiService, using fetch to turn the package list into a Flow
 * and post to turn form creation into a Result. getPaymentFormUrl builds a form request and then
 * reduces createFormUrl's Result to a single nullable form.
 */
package app.galdenor.repository

import app.network.galdenor.GaldenorApiService
import com.telnonia.followly.data.remote.model.request.galdenor.GaldenorCreateFormUrlRequest
import com.telnonia.followly.data.remote.model.response.galdenor.BaseFormUrl
import com.telnonia.followly.data.remote.model.response.galdenor.CreditCardPackages
import com.telnonia.followly.data.remote.model.response.galdenor.FormUrl
import com.telnonia.followly.data.remote.model.response.galdenor.GaldenorBaseResponse
import app.config.fetch
import app.config.post
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import java.util.Locale
import javax.inject.Inject

class GaldenorApiRepositoryImpl @Inject constructor(private val galdenorApiService: GaldenorApiService) :
    GaldenorApi {
    override suspend fun getSubscriptionPackages(): Flow<Resource<GaldenorBaseResponse<CreditCardPackages>>> {
        return fetch { galdenorApiService.getSubscriptionPackages() }
    }

    override suspend fun createFormUrl(request: GaldenorCreateFormUrlRequest): Result<GaldenorBaseResponse<BaseFormUrl>> {
        return post { galdenorApiService.createFormUrl(request) }
    }

    /**
     * The verified phone number is the subscriber's id; the form opens in the device language.
     */
    override suspend fun getPaymentFormUrl(phone: String, countryCode: String, packageId: String, organic: Boolean): FormUrl? {
        // Example: phone "X", country "DE" and package "p1" under a German default locale give
        // subscriberId and subscriberPhoneNumber both "X" and language "de".
        val request = GaldenorCreateFormUrlRequest(
            subscriberId = phone,
            subscriberCountry = countryCode,
            subscriberPhoneNumber = phone,
            packageId = packageId,
            language = Locale.getDefault().language
        )
        // A failed Result, a null response and a null form all become null, so callers cannot tell
        // these cases apart.
        return createFormUrl(request).getOrNull()?.response?.form
    }
}
