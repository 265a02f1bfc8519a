/*
 * Implements InstagramRepository over the injected InstagramApi. Most methods are one-line suspend
 * forwards that pass arguments unchanged and return the API's response object as is. No caching,
 * paging loop or error handling happens here, so exceptions from the API reach the caller. Four
 * methods are aliases that call another method of this class rather than the API, so changing the
 * primary method also changes its alias.
 */
package app.repository.instagram

import app.network.auth.InstagramApi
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
import javax.inject.Inject

class InstagramRepositoryImpl @Inject constructor(private val instagramApiService: InstagramApi) :
    InstagramRepository {

    /**
     * maxId is forwarded as given, null included; the API decides what a null cursor means.
     */
    override suspend fun getFollowing(userId: Long, maxId: String?): UsersResponse {
        return instagramApiService.getFollowing(userId, maxId)
    }

    /**
     * Alias of getFollowing: calls this class's method rather than the API, so any change to
     * getFollowing also changes this result.
     */
    override suspend fun getFollowings(userId: Long, maxId: String?): UsersResponse = getFollowing(userId, maxId)

    /**
     * The repository name differs from the API name getPosts; arguments pass through unchanged.
     */
    override suspend fun getUserPosts(userId: Long, maxId: String?): PostsResponse {
        return instagramApiService.getPosts(userId, maxId)
    }

    override suspend fun searchUsers(query: String): UsersResponse {
        return instagramApiService.searchUsers(query)
    }

    override suspend fun getComments(mediaId: String): CommentsResponse {
        return instagramApiService.getComments(mediaId)
    }

    /**
     * Alias of getComments with the same media id.
     */
    override suspend fun getPostComments(mediaId: String): CommentsResponse = getComments(mediaId)

    override suspend fun getBesties(maxId: String?): UsersResponse {
        return instagramApiService.getBesties(maxId)
    }

    override suspend fun getLikers(mediaId: String): LikersResponse {
        return instagramApiService.getLikers(mediaId)
    }

    /**
     * Alias of getLikers with the same media id.
     */
    override suspend fun getPostLikers(mediaId: String): LikersResponse = getLikers(mediaId)

    override suspend fun getStoriesTray(): StoryResponse {
        return instagramApiService.getStoriesTray()
    }

    override suspend fun getUserTagsFeed(userId: Long, maxId: String?): PostsResponse {
        return instagramApiService.getUserTagsFeed(userId, maxId)
    }

    override suspend fun getUserStory(userId: Long): UserStoryResponse {
        return instagramApiService.getUserStory(userId)
    }

    override suspend fun getLikedPosts(maxId: String?): PostsResponse {
        return instagramApiService.getLikedPosts(maxId)
    }

    override suspend fun getBlockedList(): BlockedListResponse {
        return instagramApiService.getBlockedList()
    }

    override suspend fun getFriendshipStatus(userId: Long): FriendshipStatus {
        return instagramApiService.getFriendshipStatus(userId)
    }

    /**
     * Each follow or unfollow call issues one API request; nothing checks the current friendship
     * status first.
     */
    override suspend fun followUser(userId: Long): FollowUnfollowResponse {
        return instagramApiService.followUser(userId)
    }

    /**
     * Alias of followUser; a change there also changes follow.
     */
    override suspend fun follow(userId: Long): FollowUnfollowResponse = followUser(userId)

    override suspend fun unfollowUser(userId: Long): FollowUnfollowResponse {
        return instagramApiService.unfollowUser(userId)
    }

    /**
     * Alias of unfollowUser; a change there also changes unfollow.
     */
    override suspend fun unfollow(userId: Long): FollowUnfollowResponse = unfollowUser(userId)

    override suspend fun getUserInfo(userId: Long): UserInfoResponse {
        return instagramApiService.getUserInfo(userId)
    }

    override suspend fun getFollowers(userId: Long, maxId: String?): UsersResponse {
        return instagramApiService.getFollowers(userId, maxId)
    }
}
