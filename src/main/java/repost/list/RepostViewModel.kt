package repost.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.landing.repository.LandingApi
import app.ui.base.BaseViewModel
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
                    RepostPageViewState(reposts = repostResponseList ,false)
                }
            }
        }
    }

}
