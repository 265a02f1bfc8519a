package repost.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get repost info from local
 * if the request repost is not in local, request from server
 * if the process is failed, clear loading state (set loading to false)
 * if the process is complete, fetch new repost list
 *
 */
class FetchRepostInfoCoroutine(
    private val viewModel: RepostViewModel,
    private val repostId: String,
) {

    suspend operator fun invoke() {

        // A repost already stored locally skips the request entirely, and the list is not
        // refetched.
        viewModel.repostRepository
            .getRepostById(repostId)
            ?: run {

                withContext(Dispatchers.Main) {
                    // The loading flag is set only when the repost is missing locally, and it is
                    // written on Main because LiveData.value must be set from the main thread.
                    viewModel.repostState.value = viewModel.repostState.value?.copy(
                        loading = true,
                    )
                }

                // Request the repost from the server
                runCatching {
                    // Exceptions from the request are caught by runCatching and routed to
                    // onFailure.
                    viewModel.landingApiRepository.repost(repostId)
                }.fold(
                    onSuccess = { repostResponse ->
                        //update global store
                        repostResponse
                            ?.let { response ->
                                response
                                    .takeIf { it.status }
                                    ?.let {
                                        // Responses with a false status fall through to the elvis
                                        // branch and clear loading; a null response clears
                                        // nothing, so loading stays true.
                                        it.copy(
                                            sourceUrl = repostId,
                                        )
                                    }
                                    ?.also {  viewModel.repostRepository.saveRepost(it) }
                                    ?.also { viewModel.fetchRepostResponseList() }
                                    ?: ClearLoadingCoroutine(viewModel).invoke()
                            }

                    },
                    onFailure = {
                        //clear loading state
                        ClearLoadingCoroutine(viewModel).invoke()
                    },
                )
            }

    }


    class ClearLoadingCoroutine(
        private val viewModel: RepostViewModel,
    ) {
        suspend operator fun invoke() {
            // When repostState holds null, copy is skipped and the state stays null.
            withContext(Dispatchers.Main) {
                viewModel.repostState.value = viewModel.repostState.value?.copy(
                    loading = false,
                )
            }

        }

    }
}
