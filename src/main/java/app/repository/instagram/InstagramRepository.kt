/*
 * Declares the suspend calls used to read and change account data on the remote service: user
 * lists, posts, comments, likers, stories, blocked users, friendship status, profile info, search,
 * and follow or unfollow actions.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.blockedlist.BlockedListResponse
import com.telnonia.followly.data.remote.model.response.comment.CommentsResponse
import com.telnonia.followly.data.remote.model.response.followunfollow.FollowUnfollowResponse
import com.telnonia.followly.data.remote.model.response.friendship.FriendshipStatus
import com.telnonia.followly.data.remote.model.response.like.LikersResponse
import com.telnonia.followly.data.remote.model.response.posts.PostsResponse
import com.telnonia.followly.data.remote.model.response.story.StoryResponse
import com.telnonia.followly.data.remote.model.response.story.UserStoryResponse
import com.telnonia.followly.data.remote.model.response.user.UserInfoResponse
import com.telnonia.followly.data.remote.model.response.user.UsersResponse

interface InstagramRepository {

    suspend fun getFollowing(userId: Long, maxId: String?): UsersResponse

    /**
     * In InstagramRepositoryImpl this calls getFollowing with the same arguments, so both names
     * return the same response.
     */
    suspend fun getFollowings(userId: Long, maxId: String?): UsersResponse

    suspend fun getUserPosts(userId: Long, maxId: String?): PostsResponse

    suspend fun searchUsers(query: String): UsersResponse

    suspend fun getComments(mediaId: String): CommentsResponse

    /**
     * Implemented as a call to getComments; the two names give the same result.
     */
    suspend fun getPostComments(mediaId: String): CommentsResponse

    /**
     * The besties of the logged-in user; maxId is the paging cursor.
     */
    suspend fun getBesties(maxId: String?): UsersResponse

    suspend fun getLikers(mediaId: String): LikersResponse

    /**
     * Implemented as a call to getLikers with the same media id.
     */
    suspend fun getPostLikers(mediaId: String): LikersResponse

    suspend fun getStoriesTray(): StoryResponse

    suspend fun getUserTagsFeed(userId: Long, maxId: String?): PostsResponse

    suspend fun getUserStory(userId: Long): UserStoryResponse

    suspend fun getLikedPosts(maxId: String?): PostsResponse

    suspend fun getBlockedList(): BlockedListResponse

    suspend fun getFriendshipStatus(userId: Long): FriendshipStatus

    suspend fun followUser(userId: Long): FollowUnfollowResponse

    /**
     * Implemented as followUser(userId); only the name differs.
     */
    suspend fun follow(userId: Long): FollowUnfollowResponse

    suspend fun unfollowUser(userId: Long): FollowUnfollowResponse

    /**
     * Implemented as unfollowUser(userId); only the name differs.
     */
    suspend fun unfollow(userId: Long): FollowUnfollowResponse

    suspend fun getUserInfo(userId: Long): UserInfoResponse

    /**
     * Takes the same user id and maxId arguments as getFollowing but maps to a separate API call.
     */
    suspend fun getFollowers(userId: Long, maxId: String?): UsersResponse
}
