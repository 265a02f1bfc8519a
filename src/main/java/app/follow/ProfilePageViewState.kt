package app.follow

import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.story.Story
import com.telnonia.followly.data.remote.model.response.user.UserInfo

/**
 * Full profile screen state; story is null when there is no story to show.
 */
data class ProfilePageViewState (
    val userInfo : UserInfo,
    val followerUsers : List<UserInfo>,
    val followingUsers : List<UserInfo>,
    val posts : List<Post>,
    val story : Story?,
    val secretProfile : Boolean,
    val loginUser : Boolean
        )
