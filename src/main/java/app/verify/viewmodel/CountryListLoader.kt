/*
 * Loads countries into ItemsVm: it raises loading, fetches from the view model's repo, maps each
 * entry to a CountryUiModel, publishes the list in items, and clears loading on success or
 * failure.
 */
package app.verify.viewmodel

import app.api.model.ApiResult
import app.config.ImageConstants
import w.a.a.d.country.CountryUiModel
import kotlinx.coroutines.CoroutineScope

internal class CountryListLoader(
    private val scope: CoroutineScope,
    private val viewModel: ItemsVm
) {
    suspend fun load() {
        viewModel.loading.value = true

        when (val result = viewModel.repo.getCountries()) {
            is ApiResult.Success -> {
                viewModel.loading.value = false
                // The flag path is prefix + lower-cased code + extension, so code "DE" yields
                // prefix + "de" + extension.
                val countries = result.data.result.list.map { dto ->
                    CountryUiModel(
                        dto.countryCode,
                        dto.phoneCode,
                        dto.title,
                        dto.inbound,
                        ImageConstants.prefix + dto.countryCode.lowercase() + ImageConstants.extension
                    )
                }
                viewModel.items.value = countries
            }

            is ApiResult.Failure -> {
                viewModel.loading.value = false
            }

            // A null result changes nothing, so loading stays true.
            null -> { /* no-op */
            }
        }
    }
}
