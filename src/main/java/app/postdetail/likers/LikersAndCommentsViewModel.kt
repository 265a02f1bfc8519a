package app.postdetail.likers

import androidx.lifecycle.MutableLiveData
import app.lifecycle.SingleLiveEvent
import app.ui.base.BaseViewModel
import javax.inject.Inject

class LikersAndCommentsViewModel @Inject constructor() : BaseViewModel() {
    val likersState = MutableLiveData<PageViewState>()
    val commentsState = SingleLiveEvent<PageViewState>()
    var searchQuery: String? = null

    // While a search is active the filtered state gets the tab, otherwise the full one.
    fun setResultState(tabType: TabType) {
        // Any non-null query, even an empty one, counts as an active search and routes the tab to
        // the filtered state.
        if (searchQuery != null) {
            // If no filtered state exists yet, copy yields null and the tab change is dropped.
            commentsState.value = commentsState.value?.copy(tabType = tabType)
        } else {
            likersState.value = likersState.value?.copy(tabType = tabType)
        }
    }
}
