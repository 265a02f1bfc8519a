package app.home

import app.logging.Logger.log
import app.repository.instagram.InteractionCountDescComparator
import app.repository.instagram.InteractionCountDescSecondComparator
import app.repository.instagram.InteractionCountDescThirdComparator
import app.repository.instagram.PostEngagementAscComparator
import app.repository.instagram.PostEngagementAscSecondComparator
import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.user.UserInfo

/**
 * Holds the separate steps of the profile analysis run by [HomeViewModel].
 */
class AnalyzeProfileScope(private val viewModel: HomeViewModel) {

    /**
     * Carries the already computed analysis results so that one call can publish them all into the
     * view model's two live states.
     */
    class ProfileStateUpdate(private val analyzeProfileScope: AnalyzeProfileScope,
                             private val profileViewers: Set<UserInfo>,
                             private val notFollowers: Set<UserInfo>,
                             private val notFollowings: Set<UserInfo>,
                             private val videoPosts: Set<Post>,
                             private val carouselMediaPosts: Set<Post>,
                             private val mostLikedPost: Post?,
                             private val commentCount: Int,
                             private val likeCount: Int,
                             private val commentsPerPost: String,
                             private val loginUsername: String,
                             private val topLikers: Set<UserInfo>,
                             private val leastCommentedVideos: Set<Post>,
                             private val followersMostLikers: Set<UserInfo>,
                             private val followersMostLikersAndComments: Set<UserInfo>,
                             private val notFollowersLikers: Set<UserInfo>,
                             private val notFollowersCommentUsers: Set<UserInfo>,
                             private val notFollowersLikersAndCommentUsers: Set<UserInfo>,
                             private val followersWhoDontLike: Set<UserInfo>,
                             private val followersWhoDontComment: Set<UserInfo>,
                             private val followersWhoDontLikeAndComment: Set<UserInfo>,
                             private val followersWhoLeastLike: Set<UserInfo>,
                             private val followersWhoLeastComment: Set<UserInfo>,
                             private val followersWhoLeastLikeAndComment: Set<UserInfo>,
                             private val mostPopularPosts: Set<Post>,
                             private val mostPopularVideos: Set<Post>,
                             private val mostLikedPosts: Set<Post>,
                             private val mostLikedVideos: Set<Post>,
                             private val mostCommentedPosts: Set<Post>,
                             private val mostCommentedVideos: Set<Post>,
                             private val leastPopularPosts: Set<Post>,
                             private val leastPopularVideos: Set<Post>,
                             private val leastLikedPosts: Set<Post>,
                             private val leastLikedVideos: Set<Post>,
                             private val insightsSet22: Set<Post>,
                             private val insightsSet23: Set<Post>,
                             private val insightsSet24: Set<Post>,
                             private val insightsSet25: Set<Post>,
                             private val insightsSet26: Set<Post>,
                             private val insightsSet27: Set<Post>,
                             private val insightsSet28: Set<Post>,
                             private val insightsSet29: Set<Post>,
                             private val insightsSet30: Set<Post>) {
        // Ends the analysis. The order matters: the flag and the progress are set first, so both
        // published states report a finished run.
        suspend fun compute() {
            with(analyzeProfileScope.viewModel) {
                // Set before the copies below, because both copies read it into analyzeCompleted.
                // Moving it later would publish an unfinished run.
                loadingFlag = true

                // Progress is set to 100 before the status copy, whose text type is derived from
                // getProgressPercent().
                updateCurrentProgressLiveData(100, autoStatusUpdate = true)

                // With a null current value the safe call skips the copy and nothing is posted.
                // The state stays unchanged rather than being rebuilt from defaults.
                profileState.value?.copy(
                        premium = isAdvertisingBlocked(),
                        analyzeCompleted = loadingFlag,
                        loginUserInfo = userInfoResponse?.userInfo,
                        loginUserFollowers = followerUsers,
                        loginUserFollowings = followingUsers,
                        blockerUsers = blockerUsers,
                        profileViewers = profileViewers,
                        notFollowers = notFollowers,
                        notFollowings = notFollowings,
                        newFollowers = unusedUsers,
                        lostFollowers = lostFollowers,
                        blockedUsers = blockedUsers,
                        topLikers = topLikers,
                        besties = bestieUsers,
                        posts = userPosts,
                        taggedPosts = taggedPosts,
                        videoPosts = videoPosts,
                        carouselMediaPosts = carouselMediaPosts,
                        mostLikedPost = mostLikedPost,
                        commentCount = commentCount,
                        likeCount = likeCount,
                        commentsPerPost = commentsPerPost,
                        loginUsername = loginUsername
                ).also {
                    // postValue may be called off the main thread. Observers see the new value
                    // only after it is dispatched, not right after this line.
                    profileState.postValue(it)
                }

                // Same null rule as the profile state. Insight lists go here and profile data goes
                // above.
                statusLiveData.value?.copy(
                        premium = isAdvertisingBlocked(),
                        analyzeCompleted = loadingFlag,
                        analyzeStatusTextType = getStatusTextType(getProgressPercent()),
                        leastCommentedVideos = leastCommentedVideos,
                        followersMostLikers = followersMostLikers,
                        followersMostLikersAndComments = followersMostLikersAndComments,
                        notFollowersLikers = notFollowersLikers,
                        notFollowersCommentUsers = notFollowersCommentUsers,
                        notFollowersLikersAndCommentUsers = notFollowersLikersAndCommentUsers,
                        followersWhoDontLike = followersWhoDontLike,
                        followersWhoDontComment = followersWhoDontComment,
                        followersWhoDontLikeAndComment = followersWhoDontLikeAndComment,
                        followersWhoLeastLike = followersWhoLeastLike,
                        followersWhoLeastComment = followersWhoLeastComment,
                        followersWhoLeastLikeAndComment = followersWhoLeastLikeAndComment,
                        mostPopularPosts = mostPopularPosts,
                        mostPopularVideos = mostPopularVideos,
                        mostLikedPosts = mostLikedPosts,
                        mostLikedVideos = mostLikedVideos,
                        mostCommentedPosts = mostCommentedPosts,
                        mostCommentedVideos = mostCommentedVideos,
                        leastPopularPosts = leastPopularPosts,
                        leastPopularVideos = leastPopularVideos,
                        leastLikedPosts = leastLikedPosts,
                        leastLikedVideos = leastLikedVideos,
                        insightsSet22 = insightsSet22,
                        insightsSet23 = insightsSet23,
                        insightsSet24 = insightsSet24,
                        insightsSet25 = insightsSet25,
                        insightsSet26 = insightsSet26,
                        insightsSet27 = insightsSet27,
                        insightsSet28 = insightsSet28,
                        insightsSet29 = insightsSet29,
                        insightsSet30 = insightsSet30).also {
                    statusLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Picks the lowest-engagement posts in the order PostEngagementAscComparator gives.
     */
    class LeastPopularPostsDeferred(private val analyzeProfileScope: AnalyzeProfileScope, private val posts: Set<Post>) {
        fun compute(): Set<Post> {
            return try {
                posts
                        .sortedWith(PostEngagementAscComparator())
                        .take(5)
                        .toSet()
            } catch (exception: Exception) {
                // Any failure while sorting yields an empty set instead of propagating to the
                // caller.
                setOf()
            }
        }
    }

    /**
     * Counts how many comments each user left across all of the user's posts.
     */
    class CommentInteractionsDeferred(private val analyzeProfileScope: AnalyzeProfileScope) {
        fun compute(): Set<Interaction> {
            val commentInteractions = mutableSetOf<Interaction>()

            try {
                // Posts with null comments add nothing.
                analyzeProfileScope.viewModel.userPosts.forEach {
                    it.comments?.forEach { comment ->
                        commentInteractions.firstOrNull { interaction ->
                            interaction.userInfo == comment.userInfo
                        }.let { existingCommentInteraction ->
                            if (existingCommentInteraction != null) {
                                // One entry per user is kept. A repeat commenter bumps the
                                // existing count instead of adding a second entry. Finding that
                                // entry scans the whole set for each comment.
                                existingCommentInteraction.count = existingCommentInteraction.count + 1
                            } else {
                                commentInteractions.add(Interaction(
                                        userInfo = comment.userInfo,
                                        count = 1))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // The failure is only logged, so counts gathered before it are still returned.
                log(exception.message.orEmpty())
            }

            // toSet keeps the sorted iteration order, so callers can rely on the highest count
            // coming first.
            return commentInteractions.sortedWith(InteractionCountDescComparator()).toSet()
        }
    }

    /**
     * Unlike the post variant, no limit is applied: every video is returned, ordered by
     * PostEngagementAscSecondComparator.
     */
    class LeastPopularVideosDeferred(private val analyzeProfileScope: AnalyzeProfileScope, private val videos: Set<Post>) {
        fun compute(): Set<Post> {
            return try {
                videos
                        .sortedWith(PostEngagementAscSecondComparator())
                        .toSet()
            } catch (exception: Exception) {
                // A sorting failure yields an empty set.
                setOf()
            }
        }
    }

    /**
     * Combines per-user like and comment counts.
     */
    class InteractionsDeferred(private val analyzeProfileScope: AnalyzeProfileScope, private val likeInteractions: Set<Interaction>, private val commentInteractions: Set<Interaction>) {
        fun compute(): Set<Interaction> {
            val interactions = mutableSetOf<Interaction>()

            try {
                likeInteractions.forEach { interaction ->
                    commentInteractions.forEach { commentInteraction ->
                        if (commentInteraction.userInfo == interaction.userInfo) {
                            // Only users found in both inputs get an entry. Those who only liked
                            // or only commented are left out. Example: 3 likes and 2 comments give
                            // a count of 5.
                            interactions.add(Interaction(
                                    userInfo = interaction.userInfo,
                                    count = interaction.count + commentInteraction.count))
                        }
                    }
                }
            } catch (exception: Exception) {
                // Logged only. Entries added before the failure are kept.
                log(exception.message.orEmpty())
            }

            // Sorted by InteractionCountDescSecondComparator, and the order is kept by toSet.
            return interactions.sortedWith(InteractionCountDescSecondComparator()).toSet()
        }
    }

    /**
     * Total likes across the user's posts. It is 0 when there are no posts.
     */
    class LikeCountDeferred(private val analyzeProfileScope: AnalyzeProfileScope) {
        fun compute(): Int {
            var likeCount = 0

            try {
                // Summed as Int, with no check for overflow.
                analyzeProfileScope.viewModel.userPosts.forEach { post ->
                    likeCount += post.likeCount
                }
            } catch (exception: Exception) {
                // On failure the sum reached so far is returned.
                log(exception.message.orEmpty())
            }

            return likeCount
        }
    }

    /**
     * Counts likes per liker across all posts, in the same way comments are counted.
     */
    class LikeInteractionsDeferred(private val analyzeProfileScope: AnalyzeProfileScope) {
        fun compute(): Set<Interaction> {
            val likeInteractions = mutableSetOf<Interaction>()

            try {
                // Posts with null likers add nothing.
                analyzeProfileScope.viewModel.userPosts.forEach { post ->
                    post.likers?.forEach {
                        likeInteractions.firstOrNull { interaction ->
                            interaction.userInfo == it
                        }.let { existingLikeInteraction ->
                            if (existingLikeInteraction != null) {
                                // A repeat liker raises the count of the existing entry. Example:
                                // a user who liked 4 posts ends with a count of 4.
                                existingLikeInteraction.count = existingLikeInteraction.count + 1
                            } else {
                                likeInteractions.add(Interaction(
                                        userInfo = it,
                                        count = 1))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // Logged only. Partial counts are returned.
                log(exception.message.orEmpty())
            }

            // toSet keeps the order given by InteractionCountDescThirdComparator.
            return likeInteractions.sortedWith(InteractionCountDescThirdComparator()).toSet()
        }
    }

    /**
     * Collects the userInfo of each entry in likedPosts.
     */
    class LikedUsersDeferred(private val analyzeProfileScope: AnalyzeProfileScope) {
        fun compute(): Set<UserInfo> {
            val likedUsers = mutableSetOf<UserInfo>()

            try {
                analyzeProfileScope.viewModel.likedPosts.forEach {
                    // Several entries with an equal userInfo collapse into one element of the set.
                    likedUsers.add(it.userInfo)
                }
            } catch (exception: Exception) {
                // On failure the users collected so far are returned.
                log(exception.message.orEmpty())
            }

            return likedUsers
        }
    }
}
