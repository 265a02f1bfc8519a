/*
 * Fetches countries through the view model's countryRepository, maps them to CountryUiModel with
 * the same flag-path rule as CountryListLoader, and stores them in countryList; loading is raised
 * first and cleared on success or failure.
 */
package app.verify.viewmodel

import app.api.model.ApiResult
import app.config.ImageConstants
import w.a.a.d.country.CountryUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the country list and selects the first country in the UI state.
 */
internal class OtpCountryLoader(
    private val scope: CoroutineScope,
    private val viewModel: OtpPhoneViewModel
) {
    suspend fun load() {
        viewModel.loading.value = true

        when (val result = viewModel.countryRepository.getCountries()) {
            is ApiResult.Success -> {
                viewModel.loading.value = false
                val countries = result.data.result.list.map { dto ->
                    CountryUiModel(
                        dto.countryCode,
                        dto.phoneCode,
                        dto.title,
                        dto.inbound,
                        ImageConstants.prefix + dto.countryCode.lowercase() + ImageConstants.extension
                    )
                }
                // An empty list leaves selectedCountry as it was, while countryList is still set
                // to the empty list.
                val first = countries.firstOrNull()
                if (first != null) {
                    // Set before countryList, so observers of the list already see the first entry
                    // selected.
                    viewModel.selectedCountry.value = first
                }
                viewModel.countryList.value = countries
            }

            is ApiResult.Failure -> {
                viewModel.loading.value = false
            }

            // A null result changes nothing, leaving loading true.
            null -> { /* no-op */
            }
        }
    }
}
