/*
 * Immutable snapshot of what a profile page shows. It holds the user, their follower and following
 * lists, posts and an optional story, plus the flags secretProfile and loginUser.
 */
package app.follow

import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.story.Story
import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class ProfilePageViewState (
    @JvmField
    val userInfo : UserInfo,
    @JvmField
    val followerUsers : List<UserInfo>,
    @JvmField
    val followingUsers : List<UserInfo>,
    @JvmField
    val posts : List<Post>,
    @JvmField
    val story : Story?,
    @JvmField
    val secretProfile : Boolean,
    @JvmField
    val loginUser : Boolean
        )
