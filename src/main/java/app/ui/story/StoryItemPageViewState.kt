/*
 * Holds nullable user info, which StoryViewModel publishes through userInfoState for binding.
 */
package app.ui.story

import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class StoryItemPageViewState(
    @JvmField
    val user: UserInfo?,
)
