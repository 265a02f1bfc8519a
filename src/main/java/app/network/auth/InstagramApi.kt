/*
 * Retrofit interface of suspend calls for user, post, comment, story and friendship data, resolved
 * against the base URL the client was built with. The list calls that take maxId are paged:
 * Retrofit leaves a null @Query value out of the URL, so passing null asks without max_id, and a
 * non-null value adds max_id to the query. Follow and unfollow are POSTs with no body and a
 * trailing slash in the path, while everything else is a GET. Each call suspends until it is
 * parsed into its response type and throws on failure.
 */
package app.network.auth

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

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InstagramApi {

    /**
     * userId is written into the path segment. A null maxId drops max_id from the query string.
     */
    @GET("friendships/{userId}/following")
    suspend fun getFollowing(
        @Path("userId") userId: Long,
        @Query("max_id") maxId: String?
    ): UsersResponse

    @GET("feed/user/{userId}")
    suspend fun getPosts(
        @Path("userId") userId: Long,
        @Query("max_id") maxId: String?
    ): PostsResponse

    /**
     * Retrofit URL-encodes query into the query string.
     */
    @GET("users/search")
    suspend fun searchUsers(
        @Query("query") query: String
    ): UsersResponse

    /**
     * postId is a String here, unlike the Long user ids, and is URL-encoded into the path as
     * given.
     */
    @GET("media/{postId}/comments")
    suspend fun getComments(
        @Path("postId") postId: String
    ): CommentsResponse

    @GET("friendships/besties")
    suspend fun getBesties(
        @Query("max_id") maxId: String?
    ): UsersResponse

    @GET("media/{postId}/likers")
    suspend fun getLikers(
        @Path("postId") postId: String
    ): LikersResponse

    /**
     * Takes no parameters, so the result depends only on what the request itself carries.
     */
    @GET("feed/reels_tray")
    suspend fun getStoriesTray(): StoryResponse

    @GET("usertags/{userId}/feed")
    suspend fun getUserTagsFeed(
        @Path("userId") userId: Long,
        @Query("max_id") maxId: String?
    ): PostsResponse

    @GET("feed/user/{userId}/story")
    suspend fun getUserStory(
        @Path("userId") userId: Long
    ): UserStoryResponse

    @GET("feed/liked")
    suspend fun getLikedPosts(@Query("max_id") maxId: String?): PostsResponse

    @GET("users/blocked_list")
    suspend fun getBlockedList(): BlockedListResponse

    @GET("friendships/show/{userId}")
    suspend fun getFriendshipStatus(@Path("userId") userId: Long): FriendshipStatus

    /**
     * POST with no body. The trailing slash stays part of the resolved URL.
     */
    @POST("friendships/create/{userId}/")
    suspend fun followUser(@Path("userId") userId: Long): FollowUnfollowResponse

    @GET("users/{userId}/info")
    suspend fun getUserInfo(
        @Path("userId") userId: Long,
    ): UserInfoResponse

    /**
     * Mirrors followUser on the destroy path, and both return FollowUnfollowResponse.
     */
    @POST("friendships/destroy/{userId}/")
    suspend fun unfollowUser(@Path("userId") userId: Long): FollowUnfollowResponse

    /**
     * Pages the same way as getFollowing, with the same rule for a null maxId.
     */
    @GET("friendships/{userId}/followers")
    suspend fun getFollowers(
        @Path("userId") userId: Long,
        @Query("max_id") maxId: String?
    ): UsersResponse

}
