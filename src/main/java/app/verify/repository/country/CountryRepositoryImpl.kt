/*
 * Fetches the country list by posting the device's resolved country code to the countries
 * endpoint, with the request header built by BaseRepository.
 */
package app.verify.repository.country

import app.api.client.ApiClientBase
import app.api.model.ApiResult
import app.data.CountryCodeResolver
import app.sdk.api.model.request.country.CountryRequest
import com.evtetra.sdk.core.model.response.country.CountryResponse
import com.evtetra.sdk.core.repository.BaseRepository

class CountryRepositoryImpl(
    private val api: ApiClientBase,
    private val telephony: CountryCodeResolver
) : BaseRepository(), CountryRepository {

    /**
     * The header is built again on each call, so its timestamp is current for every request.
     */
    override suspend fun getCountries(): ApiResult<CountryResponse> =
        api.post(
            body = CountryRequest(telephony.resolveCountryCode()),
            headers = requestHeader(),
            url = "countries",
            clazz = CountryResponse::class.java
        )
}
