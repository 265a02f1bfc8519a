/*
 * Holds the state shared by the story image and video fragments: the story, the index of the shown
 * item, user info for binding, and events for pause, play, load, preparation and completion.
 * loadStory publishes the given story at once. When that story has no items, loadStory fetches it
 * on the IO dispatcher and republishes it on the main thread. It signals completion if the fetch
 * fails or returns no story.
 */
package app.ui.story

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.SingleLiveEvent
import app.repository.instagram.InstagramRepository
import app.ui.base.BaseViewModel
import com.telnonia.followly.data.remote.model.response.story.Story
import com.telnonia.followly.data.remote.model.response.story.StoryItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryViewModel @Inject constructor(
    private val instagramApiRepository: InstagramRepository
) : BaseViewModel() {
     /**
      * Index into the story's items. getCurrentStoryItem returns null when the index is out of
      * range, for example 3 with three items.
      */
     var currentIndex = 0

    val storyState: MutableLiveData<StoryPageViewState?> = MutableLiveData()

    val pauseEvent = SingleLiveEvent<Any>()

    val playEvent = SingleLiveEvent<Any>()

    val videoLoadedEvent = SingleLiveEvent<Any>()

    val preparedEvent = SingleLiveEvent<Any>()

    val userInfoState = MutableLiveData<StoryItemPageViewState?>()

    val completionEvent = SingleLiveEvent<Any>()

    fun getCurrentStoryItem(): StoryItem? {
        storyState.value?.story?.storyItems?.let {
            return it.getOrNull(currentIndex)
        }
        return null
    }

    fun loadStory(story: Story) {
        storyState.value = StoryPageViewState(story)
        if (story.storyItems == null) {
            // When user info is missing, the id falls back to 0L, which is still passed to
            // getUserStory.
            val userId = story.userInfo?.id ?: 0L
            viewModelScope.launch(Dispatchers.IO) {
                val userStoryResult = safeApiCall {
                    instagramApiRepository.getUserStory(userId)
                }
                if (userStoryResult.isFailure) {
                    // LiveData values are assigned on the main thread, so each assignment inside
                    // the IO coroutine first switches with withContext.
                    withContext(Dispatchers.Main) {
                        completionEvent.value = null
                    }
                } else {
                    userStoryResult.getOrNull()?.let { response ->
                        val fetchedStory = response.story
                        if (fetchedStory != null) {
                            withContext(Dispatchers.Main) {
                                if (storyState.value != null) {
                                    storyState.value = StoryPageViewState(fetchedStory)
                                } else {
                                    storyState.value = null
                                }
                                userInfoState.value = StoryItemPageViewState(fetchedStory.userInfo)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                completionEvent.value = null
                            }
                        }
                    }
                }
            }
        } else {
            userInfoState.value = StoryItemPageViewState(story.userInfo)
        }
    }
}
