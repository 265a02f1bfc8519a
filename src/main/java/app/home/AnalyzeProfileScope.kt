/*
 * Computes the individual results of a profile analysis from the data held on HomeViewModel and
 * publishes them through its LiveData. Each nested class wraps one step: it takes the
 * AnalyzeProfileScope plus any inputs it needs, and returns one set or count from compute() or a
 * suspend invoke(). Several constructors take exactly what other steps return, so like and comment
 * interactions, for example, can be fed into InteractionsDeferred, the follower filters and
 * ProfileViewers. ProfileStateUpdate receives the finished results and copies them into
 * profileState and statusLiveData. Nearly every step catches any exception and logs it or returns
 * an empty set, so one failing step yields partial or empty data rather than ending the run.
 */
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
import app.config.isTrue
import app.logging.logD
import kotlinx.coroutines.CoroutineScope
import java.util.Collections

/**
 * Holds the separate steps of the profile analysis run by [HomeViewModel].
 */
class AnalyzeProfileScope(internal val viewModel: HomeViewModel) {

    /**
     * Carries every computed result of one analysis run so that compute() can write them all into
     * the view model's state objects in a single pass; it computes nothing of its own.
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
                             private val likesPerPost: String,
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
                             private val followersMostComments: Set<UserInfo>,
                             private val leastCommentedPosts: Set<Post>,
                             private val notFollowingLikedUsers: Set<UserInfo>,
                             private val whoTaggedMe: Set<UserInfo>,
                             private val notFollowingMostLikedUsers: Set<UserInfo>,
                             private val notFollowingRecentFavorites: Set<UserInfo>,
                             private val followersLikedUsers: Set<UserInfo>,
                             private val followersMostLikedUsers: Set<UserInfo>,
                             private val followersRecentFavorites: Set<UserInfo>) {
        // Posts two updates: profileState receives the account, list and count results, and
        // statusLiveData receives the ranked and filtered sets. Fields not passed in, such as
        // followerUsers, blockerUsers, lostFollowers or userPosts, are read straight from the view
        // model at this moment.
        suspend fun compute() {
            with(analyzeProfileScope.viewModel) {
                // Set before either copy is built, so both analyzeCompleted fields below read
                // true.
                loadingFlag = true

                // Progress is set to 100 before the status copy, so getStatusTextType below is
                // given the percent read after this update.
                updateCurrentProgressLiveData(100, autoStatusUpdate = true)

                // If profileState has no current value, copy() is skipped through the safe call
                // and nothing is posted; the same holds for statusLiveData below.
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
                        likesPerPost = likesPerPost
                ).also {
                    // postValue hands the value to the main thread asynchronously, so reading
                    // profileState.value right after this may still return the previous state.
                    profileState.postValue(it)
                }

                // isPremium repeats the isAdvertisingBlocked() call made for profileState above.
                statusLiveData.value?.copy(
                        isPremium = isAdvertisingBlocked(),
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
                        followersMostComments = followersMostComments,
                        leastCommentedPosts = leastCommentedPosts,
                        notFollowingLikedUsers = notFollowingLikedUsers,
                        whoTaggedMe = whoTaggedMe,
                        notFollowingMostLikedUsers = notFollowingMostLikedUsers,
                        notFollowingRecentFavorites = notFollowingRecentFavorites,
                        followersLikedUsers = followersLikedUsers,
                        followersMostLikedUsers = followersMostLikedUsers,
                        followersRecentFavorites = followersRecentFavorites).also {
                    statusLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Picks a short list of posts from the given set in the order PostEngagementAscComparator
     * defines.
     */
    class LeastPopularPostsDeferred(private val analyzeProfileScope: AnalyzeProfileScope, private val posts: Set<Post>) {
        fun compute(): Set<Post> {
            // The sorted list is cut to its first five entries and turned back into a set; the set
            // keeps that order. Fewer than five posts are all returned, and any exception returns
            // an empty set.
            return try {
                posts
                        .sortedWith(PostEngagementAscComparator())
                        .take(5)
                        .toSet()
            } catch (exception: Exception) {
                setOf()
            }
        }
    }

    /**
     * Counts comments per commenting user across all of the view model's userPosts.
     */
    class CommentInteractionsDeferred(private val analyzeProfileScope: AnalyzeProfileScope) {
        fun compute(): Set<Interaction> {
            // Holds one Interaction per distinct comment.userInfo, matched with ==. Posts whose
            // comments list is null add nothing.
            val commentInteractions = mutableSetOf<Interaction>()

            // Example: comments by A, B and A on two posts give A with count 2 and B with count 1.
            // Each comment scans the set linearly for an existing entry.
            try {
                analyzeProfileScope.viewModel.userPosts.forEach {
                    it.comments?.forEach { comment ->
                        commentInteractions.firstOrNull { interaction ->
                            interaction.userInfo == comment.userInfo
                        }.let { existingCommentInteraction ->
                            if (existingCommentInteraction != null) {
                                // The matching Interaction is updated in place, so no second entry
                                // is added for the same user.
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
                // After an exception the counts gathered so far are kept and still sorted and
                // returned.
                log(exception.message.orEmpty())
            }

            // The sorted list becomes an insertion-ordered set, so callers iterate in
            // InteractionCountDescComparator order.
            return commentInteractions.sortedWith(InteractionCountDescComparator()).toSet()
        }
    }

    /**
     * Unlike LeastPopularPostsDeferred, this returns every video, only reordered by
     * PostEngagementAscSecondComparator; any exception gives an empty set.
     */
    class LeastPopularVideosDeferred(private val analyzeProfileScope: AnalyzeProfileScope, private val videos: Set<Post>) {
        fun compute(): Set<Post> {
            return try {
                videos
                        .sortedWith(PostEngagementAscSecondComparator())
                        .toSet()
            } catch (exception: Exception) {
                setOf()
            }
        }
    }

    /**
     * Builds combined interactions for users found both in likeInteractions and
     * commentInteractions.
     */
    class InteractionsDeferred(private val analyzeProfileScope: AnalyzeProfileScope, private val likeInteractions: Set<Interaction>, private val commentInteractions: Set<Interaction>) {
        fun compute(): Set<Interaction> {
            // A user present in only one of the two inputs gets no entry here at all.
            val interactions = mutableSetOf<Interaction>()

            try {
                // Nested scan compares every like entry with every comment entry by userInfo
                // equality. Example: A liked 3 times and commented 2 times gives A with count 5.
                likeInteractions.forEach { interaction ->
                    commentInteractions.forEach { commentInteraction ->
                        if (commentInteraction.userInfo == interaction.userInfo) {
                            interactions.add(Interaction(
                                    userInfo = interaction.userInfo,
                                    count = interaction.count + commentInteraction.count))
                        }
                    }
                }
            } catch (exception: Exception) {
                log(exception.message.orEmpty())
            }

            // Entries gathered before any exception are still sorted with
            // InteractionCountDescSecondComparator and returned.
            return interactions.sortedWith(InteractionCountDescSecondComparator()).toSet()
        }
    }

    /**
     * Sums likeCount over every post in the view model's userPosts.
     */
    class LikeCountDeferred(private val analyzeProfileScope: AnalyzeProfileScope) {
        fun compute(): Int {
            // Starts at 0, so an empty post list, or an exception before the first post, returns
            // 0.
            var likeCount = 0

            try {
                analyzeProfileScope.viewModel.userPosts.forEach { post ->
                    likeCount += post.likeCount
                }
            } catch (exception: Exception) {
                log(exception.message.orEmpty())
            }

            return likeCount
        }
    }

    /**
     * Counts likes per liking user across all userPosts, the same way CommentInteractionsDeferred
     * counts comments.
     */
    class LikeInteractionsDeferred(private val analyzeProfileScope: AnalyzeProfileScope) {
        fun compute(): Set<Interaction> {
            val likeInteractions = mutableSetOf<Interaction>()

            try {
                // Posts with a null likers list are skipped by the safe call.
                analyzeProfileScope.viewModel.userPosts.forEach { post ->
                    post.likers?.forEach {
                        // Linear lookup by UserInfo equality decides whether to bump an existing
                        // count or add a new entry.
                        likeInteractions.firstOrNull { interaction ->
                            interaction.userInfo == it
                        }.let { existingLikeInteraction ->
                            if (existingLikeInteraction != null) {
                                // Updates the existing entry, so the set holds at most one
                                // Interaction per liker.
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
                log(exception.message.orEmpty())
            }

            // Partial counts survive an exception and are returned in
            // InteractionCountDescThirdComparator order.
            return likeInteractions.sortedWith(InteractionCountDescThirdComparator()).toSet()
        }
    }

    /**
     * Collects the author userInfo of each post in the view model's likedPosts; the set drops
     * repeats, so several liked posts by one author give one entry.
     */
    class LikedUsersDeferred(private val analyzeProfileScope: AnalyzeProfileScope) {
        fun compute(): Set<UserInfo> {
            val likedUsers = mutableSetOf<UserInfo>()

            try {
                analyzeProfileScope.viewModel.likedPosts.forEach {
                    likedUsers.add(it.userInfo)
                }
            } catch (exception: Exception) {
                log(exception.message.orEmpty())
            }

            return likedUsers
        }
    }

    /**
     * Keeps interaction users who also appear in notFollowers, matched by username rather than by
     * object equality.
     */
    class NotFollowersLikersAndComments(
        private val analyzeScope: AnalyzeProfileScope,
        private val notFollowers: Set<UserInfo>,
        private val interactions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                // Results keep the iteration order of interactions, and the userInfo added is the
                // interaction's, not the notFollowers entry.
                interactions.forEach { interaction ->
                    val notFollower = notFollowers.find { it.username == interaction.userInfo.username }
                    if (notFollower != null) users.add(interaction.userInfo)
                }
            } catch (e: Exception) {
                logD(e.message.orEmpty())
            }
            return users
        }
    }

    /**
     * Returns the first ten users of followersLikedUsers in its iteration order; fewer than ten
     * are returned whole.
     */
    class FollowersRecentFavorites(
        private val analyzeScope: AnalyzeProfileScope,
        private val followersLikedUsers: Set<UserInfo>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            return try {
                followersLikedUsers.take(10).toSet()
            } catch (e: Exception) {
                emptySet()
            }
        }
    }

    /**
     * Keeps liked users whose friendshipStatus?.following does not pass isTrue().
     */
    class NotFollowingLikedUsers(
        private val analyzeScope: AnalyzeProfileScope,
        private val likedUsers: Set<UserInfo>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                likedUsers.forEach {
                    // The safe call lets a user without friendshipStatus reach isTrue() as well,
                    // so that extension decides how such users are treated.
                    if (!it.friendshipStatus?.following.isTrue())
                        users.add(it)
                }
            } catch (e: Exception) {
                logD(e.message.orEmpty())
            }
            return users
        }
    }

    /**
     * Returns followers of the account who have no entry in commentInteractions.
     */
    class FollowersWhoDontComment(
        private val analyzeScope: AnalyzeProfileScope,
        private val commentInteractions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                // Matching is by username, so a follower counts as a commenter even if the
                // UserInfo objects differ in other fields.
                analyzeScope.viewModel.followerUsers.forEach { follower ->
                    val interaction = commentInteractions.find { it.userInfo.username == follower.username }
                    // Example: followers A, B, C with comment entries only for B give A and C.
                    if (interaction == null) {
                        users.add(follower)
                    }
                }
            } catch (e: Exception) {
                logD(e.message.orEmpty())
            }
            return users
        }
    }

    /**
     * Returns likers whose username is not among the view model's followerUsers.
     */
    class NotFollowingMostLikedUsers(
        private val analyzeScope: AnalyzeProfileScope,
        private val likeInteractions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                // Order follows likeInteractions, so any ranking in that input carries over to the
                // result.
                likeInteractions.forEach { like ->
                    val follower = analyzeScope.viewModel.followerUsers.find { it.username == like.userInfo.username }
                    if (follower == null) {
                        users.add(like.userInfo)
                    }
                }
            } catch (e: Exception) {
                logD(e.message.orEmpty())
            }
            return users
        }
    }

    /**
     * Mirror of FollowersWhoDontComment using like entries: followers with no like entry by
     * username are kept.
     */
    class FollowersWhoDontLike(
        private val analyzeScope: AnalyzeProfileScope,
        private val likeInteractions: Set<Interaction>
    ) {
        internal  lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                // An empty likeInteractions set makes every follower part of the result.
                analyzeScope.viewModel.followerUsers.forEach { follower ->
                    val interaction = likeInteractions.find { it.userInfo.username == follower.username }
                    if (interaction == null) users.add(follower)
                }
            } catch (e: Exception) {
                logD(e.message.orEmpty())
            }
            return users
        }
    }

    /**
     * Takes the first ten users of notFollowingLikedUsers in its iteration order; fewer than ten
     * are returned whole.
     */
    class NotFollowingRecentFavorites(
        private val analyzeScope: AnalyzeProfileScope,
        private val notFollowingLikedUsers: Set<UserInfo>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            return try {
                notFollowingLikedUsers.take(10).toSet()
            } catch (e: Exception) {
                emptySet()
            }
        }
    }

    /**
     * Intersects the two follower sets by username, giving followers who neither like nor comment.
     */
    class FollowersWhoDontLikeAndComment(
        private val analyzeScope: AnalyzeProfileScope,
        private val followersWhoDontLike: Set<UserInfo>,
        private val followersWhoDontComment: Set<UserInfo>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                // Iterates the larger set and searches the smaller, so result order and the
                // objects added come from the larger set. Example: dontLike {A, B, C} and
                // dontComment {B, D} yield {B} taken from dontLike.
                if (followersWhoDontLike.size > followersWhoDontComment.size) {
                    followersWhoDontLike.forEach { follower ->
                        val interaction =
                            followersWhoDontComment.find { it.username == follower.username }
                        if (interaction != null) {
                            users.add(follower)
                        }
                    }
                } else {
                    // Equal sizes take this branch, so ties iterate followersWhoDontComment.
                    followersWhoDontComment.forEach { follower ->
                        val interaction =
                            followersWhoDontLike.find { it.username == follower.username }
                        if (interaction != null) {
                            users.add(follower)
                        }
                    }
                }
            } catch (e: Exception) {
                logD(e.message.orEmpty())
            }
            return users
        }
    }

    /**
     * Builds a viewer set from topLikers plus the first ten users of likeInteractions.
     */
    class ProfileViewers(
        private val analyzeScope: AnalyzeProfileScope,
        private val topLikers: Set<UserInfo>,
        private val likeInteractions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            return try {
                // Because this is a set, users in both inputs appear once; three top likers and
                // ten likers with two in common give eleven viewers.
                val viewers = mutableSetOf<UserInfo>()

                // Add top likers
                viewers.addAll(topLikers)

                // First ten users of the like interactions
                val likerUsers = likeInteractions.map { it.userInfo }.take(10).toSet()

                // Add liker users
                viewers.addAll(likerUsers)

                // Shuffle the viewers
                val shuffledViewers = viewers.toMutableList()
                // Order is randomized on every call, so the returned set's iteration order differs
                // between runs even for equal inputs.
                Collections.shuffle(shuffledViewers)

                // Convert back to set
                shuffledViewers.toSet()
            } catch (e: Exception) {
                // Any exception during building or shuffling returns an empty set.
                emptySet()
            }
        }
    }

    /**
     * Returns up to ten distinct users from commentInteractions in its iteration order.
     */
    class FollowersWhoLeastComment(
        private val analyzeScope: AnalyzeProfileScope,
        private val commentInteractions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            return try {
                // distinct() removes repeated userInfo values before take(10), so the limit counts
                // unique users.
                commentInteractions.map { it.userInfo }.distinct().take(10).toSet()
            } catch (e: Exception) {
                emptySet()
            }
        }
    }
}
