/*
 * Assembles a UserStatistics snapshot from three sources: the user id from the response, counts
 * and per-post values from the view state, and follower and following ids from the view model.
 * Only the view model reference is kept, so each call reads the view model's lists as they are at
 * that moment.
 */
package app.home

import app.home.navigation.HomeFragmentPageViewState
import app.remoteconfig.subs.UserStatistics
import com.telnonia.followly.data.remote.model.response.user.UserInfoResponse

/**
 * Builds a [UserStatistics] object from [UserInfoResponse] and current [HomeFragmentPageViewState].
 * Follower/following ids are read from [viewModel].
 */
class AnalysisSnapshotBuilder(
    private val viewModel: HomeViewModel,
) {
    /**
     * Invoked as a function, as builder(response, viewState).
     */
    operator fun invoke(
        response: UserInfoResponse,
        viewState: HomeFragmentPageViewState
    ): UserStatistics {
        // Follower and following entries are reduced to their ids, in the order the view model's
        // lists yield them; an empty list yields an empty id list.
        return UserStatistics(
            userId = response.userInfo.id,
            whoBlockedYouCount = viewState.getBlockerUsersCount(),
            notFollowersCount = viewState.getNotFollowersCount(),
            notFollowingCount = viewState.getNotFollowingsCount(),
            newFollowersCount = viewState.getNewFollowersCount(),
            lostFollowersCount = viewState.getLostFollowersCount(),
            blockedUsersCount = viewState.getBlockedUsersCount(),
            bestiesCount = viewState.getBestiesCount(),
            postsCount = viewState.getPostsCount(),
            taggedPostsCount = viewState.getTaggedPostsCount(),
            videoPostsCount = viewState.getVideoPostsCount(),
            carouselMediaCounts = viewState.getCarouselMediaPostsCount(),
            mostLikedPostLikesCount = viewState.getMostLikedPostLikes(),
            commentsCount = viewState.commentCount,
            likesCount = viewState.likeCount,
            commentsPerPost = viewState.getCommentsPerPostValue(),
            likesPerPost = viewState.getLikesPerPostValue(),
            topLikersCount = viewState.getTopLikersCount(),
            followers = viewModel.followerUsers.map { it.id },
            followings = viewModel.followingUsers.map { it.id }
        )
    }
}
