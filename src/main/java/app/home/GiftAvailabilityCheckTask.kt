package app.home

import app.config.AppUtils

/**
 * Checks if the gift period is still active and updates preferences accordingly
 */
class GiftAvailabilityCheckTask(
    private val viewModel: HomeViewModel
) {
    /**
     * Executes the gift availability check
     */
    suspend fun execute() {
        // Skips the network call entirely unless a gift is still marked pending.
        if (viewModel.preferencesRepository.isGiftPending().not()) return

        val giftResponseResult = AppUtils.safeCall {
            viewModel.landingApiRepository.fetchGift(viewModel.preferencesRepository.getLoginUserId())
        }

        // A failed call leaves the pending flag untouched, so the check repeats on the next run.
        if (giftResponseResult.isSuccess) {
            val giftResponse = giftResponseResult.getOrNull()

            // An inactive or missing gift clears the pending flag
            if (AppUtils.orFalse(giftResponse?.active).not()) {
                // Null or false active, including a null response, both clear the flag because
                // orFalse maps null to false.
                viewModel.preferencesRepository.setGiftPending(false)
            }
        }
    }
}
