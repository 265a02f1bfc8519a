/*
 * Runs user searches through the repository and publishes the users it finds into searchResults.
 * The query is read from searchQuery when fetchMoreUsers is called. The request runs on the IO
 * dispatcher, and the LiveData is written on the main thread. Each call cancels the job held in
 * searchJob, so at most one search is running.
 */
package app.searchuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.instagram.InstagramRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SearchUserViewModel @Inject constructor(
    private val instagramRepository: InstagramRepository
) : BaseViewModel() {
    var searchQuery: String? = null
    var searchJob: Job? = null
    val searchResults = MutableLiveData<SearchUserPageViewState?>()

    /**
     * Searches users for searchQuery; a newer query cancels the running search. A failed request
     * keeps the results shown.
     */
    fun fetchMoreUsers() {
        val query = searchQuery ?: return
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val users = runCatching { instagramRepository.searchUsers(query) }.getOrNull()?.users ?: return@launch
            withContext(Dispatchers.Main) {
                // copy keeps the current isPremium, so a page state must be set first; while
                // searchResults holds null, the users found are not published.
                searchResults.value = searchResults.value?.copy(searchedUsers = users)
            }
        }
    }
}
