/*
 * A single suspend call returns the country list wrapped in ApiResult; the implementation decides
 * how the request is made.
 */
package app.verify.repository.country

import app.api.model.ApiResult
import com.evtetra.sdk.core.model.response.country.CountryResponse

/** The countries a number can be entered for (POST countries). */
interface CountryRepository {
    suspend fun getCountries(): ApiResult<CountryResponse>
}
