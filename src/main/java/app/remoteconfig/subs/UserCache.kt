/*
 * Immutable snapshot of one account's followers, followings and posts. The Set fields drop
 * duplicates according to the elements' equality.
 */
package app.remoteconfig.subs

import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class UserCache(
    val userId: Long,
    val followerUsers: Set<UserInfo>,
    val followingUsers: Set<UserInfo>,
    val posts: Set<Post>,
)
