package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.config.util.isTrue
import app.logging.logD
import kotlinx.coroutines.CoroutineScope
import java.util.Collections

class AnalyzeProfileScope(private val viewModel: HomeViewModel) {
    class NotFollowersLikersAndComments(
        private val analyzeScope: AnalyzeProfileScope,
        private val notFollowers: Set<UserInfo>,
        private val interactions: Set<Interaction>
    ) {
        /**
         * Assigned by the caller before use; invoke itself never reads it.
         */
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                interactions.forEach { interaction ->
                    val notFollower = notFollowers.find { it.username == interaction.userInfo.username }
                    // The interaction's own userInfo is added, not the matching non-follower
                    // entry, so the returned objects come from the interactions set.
                    if (notFollower != null) users.add(interaction.userInfo)
                }
            } catch (e: Exception) {
                // Any failure ends the scan early and returns the users collected so far rather
                // than propagating.
                logD(e.message.orEmpty())
            }
            return users
        }
    }

    class FollowersRecentFavorites(
        private val analyzeScope: AnalyzeProfileScope,
        private val followersLikedUsers: Set<UserInfo>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            return try {
                // Keeps the first ten users in the set's iteration order; with fewer than ten, all
                // are returned.
                followersLikedUsers.take(10).toSet()
            } catch (e: Exception) {
                emptySet()
            }
        }
    }

    class NotFollowingLikedUsers(
        private val analyzeScope: AnalyzeProfileScope,
        private val likedUsers: Set<UserInfo>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                likedUsers.forEach {
                    // A null friendshipStatus or a null following flag counts as not following, so
                    // users with unknown status are kept.
                    if (!it.friendshipStatus?.following.isTrue())
                        users.add(it)
                }
            } catch (e: Exception) {
                logD(e.message.orEmpty())
            }
            return users
        }
    }

    class FollowersWhoDontComment(
        private val analyzeScope: AnalyzeProfileScope,
        private val commentInteractions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                // followerUsers is read from the view model at call time, so the result reflects
                // whatever list is loaded when invoke runs.
                analyzeScope.viewModel.followerUsers.forEach { follower ->
                    val interaction = commentInteractions.find { it.userInfo.username == follower.username }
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

    class NotFollowingMostLikedUsers(
        private val analyzeScope: AnalyzeProfileScope,
        private val likeInteractions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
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

    class FollowersWhoDontLike(
        private val analyzeScope: AnalyzeProfileScope,
        private val likeInteractions: Set<Interaction>
    ) {
        internal  lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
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

    class NotFollowingRecentFavorites(
        private val analyzeScope: AnalyzeProfileScope,
        private val notFollowingLikedUsers: Set<UserInfo>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            return try {
                // Keeps the first ten users in the set's iteration order; the input order
                // therefore decides who is shown.
                notFollowingLikedUsers.take(10).toSet()
            } catch (e: Exception) {
                emptySet()
            }
        }
    }

    class FollowersWhoDontLikeAndComment(
        private val analyzeScope: AnalyzeProfileScope,
        private val followersWhoDontLike: Set<UserInfo>,
        private val followersWhoDontComment: Set<UserInfo>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            val users = mutableSetOf<UserInfo>()
            try {
                // The loop runs over the larger set and searches the smaller one; either way the
                // result is the followers whose username is in both sets, taken from the side that
                // was iterated.
                if (followersWhoDontLike.size > followersWhoDontComment.size) {
                    followersWhoDontLike.forEach { follower ->
                        val interaction =
                            followersWhoDontComment.find { it.username == follower.username }
                        if (interaction != null) {
                            users.add(follower)
                        }
                    }
                } else {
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

    class ProfileViewers(
        private val analyzeScope: AnalyzeProfileScope,
        private val topLikers: Set<UserInfo>,
        private val likeInteractions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            return try {
                val viewers = mutableSetOf<UserInfo>()

                // Add top likers
                viewers.addAll(topLikers)

                // First ten users of the like interactions
                val likerUsers = likeInteractions.map { it.userInfo }.take(10).toSet()

                // Add liker users
                viewers.addAll(likerUsers)

                // Shuffle the viewers
                val shuffledViewers = viewers.toMutableList()
                // Collections.shuffle uses its own random source, so the order changes on every
                // call; toSet keeps that order because the result is a LinkedHashSet.
                Collections.shuffle(shuffledViewers)

                // Convert back to set
                shuffledViewers.toSet()
            } catch (e: Exception) {
                // Any failure yields an empty result instead of a partial one.
                emptySet()
            }
        }
    }

    class FollowersWhoLeastComment(
        private val analyzeScope: AnalyzeProfileScope,
        private val commentInteractions: Set<Interaction>
    ) {
        internal lateinit var scope: CoroutineScope
        internal suspend operator fun invoke(): Set<UserInfo> {
            return try {
                // distinct drops repeated UserInfo values before the cap, so ten distinct users
                // are returned when at least ten exist; with fewer, all of them are returned, and
                // an empty input gives an empty set.
                commentInteractions.map { it.userInfo }.distinct().take(10).toSet()
            } catch (e: Exception) {
                emptySet()
            }
        }
    }
}
