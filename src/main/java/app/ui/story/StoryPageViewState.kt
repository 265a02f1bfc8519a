/*
 * Holds the story whose items StoryViewModel indexes with currentIndex.
 */
package app.ui.story

import com.telnonia.followly.data.remote.model.response.story.Story

data class StoryPageViewState(
    @JvmField
    val story: Story,
)
