package repost.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.landing.repository.LandingApi
import app.ui.base.BaseViewModel
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse
import e.b.a.r.a.repost.RepostRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepostViewModel @Inject constructor(
    val landingApiRepository: LandingApi,
    val repostRepository: RepostRepository,
) :
    BaseViewModel() {

    val repostState = MutableLiveData<RepostPageViewState>()

    fun fetchRepostResponseList() {
        // Reposts are read on IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val repostResponseList = repostRepository.getReposts()
            withContext(Dispatchers.Main) {
                // A state is written only when one already exists, so the first value must be set
                // elsewhere before this can update anything.
                repostState.value = repostState.value?.let {
                    // The second argument clears the loading flag once the stored reposts are
                    // loaded.
                    RepostPageViewState(repostResponseList ,false)
                }
            }
        }
    }

    /**
     * Looks up the copied post link in Room, else fetches it from the landing API and saves it;
     * the list is fetched again afterwards.
     */
    fun fetchRepostInfo(sourceUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            FetchRepostInfoCoroutine(this@RepostViewModel, sourceUrl)()
        }
    }

    /**
     * Deletes the repost on IO, then fetches the list again so it no longer shows the item.
     */
    fun deleteRepostResponse(repostResponse: RepostResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            repostRepository.deleteRepost(repostResponse.id)
            fetchRepostResponseList()
        }
    }

}
