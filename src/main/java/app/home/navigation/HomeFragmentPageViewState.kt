/*
 * Holds one immutable snapshot of the logged-in account's analysis: user and post sets, engagement
 * totals, per-post averages kept as text, and optional statistics. Its methods only read
 * constructor values and turn them into display numbers, such as set sizes, parsed averages and
 * fallbacks when statistics are missing. Changing data means building a new instance, for example
 * with the data-class copy.
 */
package app.home.navigation

import analyze.view.AnalyzeChangeType
import app.config.AppUtils
import app.remoteconfig.subs.UserStatistics
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.story.Story
import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class HomeFragmentPageViewState(
    @JvmField
    val organicInstall: Boolean,
    @JvmField
    val loginUserStatistics: UserStatistics?,
    @JvmField
    val premium: Boolean,
    @JvmField
    val analyzeCompleted: Boolean,
    @JvmField
    val stories: List<Story>?,
    @JvmField
    val loginUserInfo: UserInfo?,
    @JvmField
    val loginUserFollowers: Set<UserInfo>,
    @JvmField
    val loginUserFollowings: Set<UserInfo>,
    val blockerUsers: Set<UserInfo>,
    @JvmField
    val profileViewers: Set<UserInfo>,
    val notFollowers: Set<UserInfo>,
    val notFollowings: Set<UserInfo>,
    val newFollowers: Set<UserInfo>,
    val lostFollowers: Set<UserInfo>,
    val blockedUsers: Set<UserInfo>,
    val topLikers: Set<UserInfo>,
    val besties: Set<UserInfo>,
    val posts: Set<Post>,
    val taggedPosts: Set<Post>,
    val videoPosts: Set<Post>,
    val carouselMediaPosts: Set<Post>,
    val mostLikedPost: Post?,
    @JvmField
    val commentCount: Int,
    @JvmField
    val likeCount: Int,
    val commentsPerPost: String,
    val likesPerPost: String
) {

    /**
     * Reads no state, so it works for any pair of counts; for example, current 5 and previous 3
     * give INCREASED, and 3 and 3 give STUCK.
     */
    fun compareCounts(current: Int, previous: Int): AnalyzeChangeType {
        return if (current == previous) {
            AnalyzeChangeType.STUCK // Counts are the same, return Stuck
        } else if (current > previous) {
            AnalyzeChangeType.INCREASED // First count is the higher one
        } else {
            AnalyzeChangeType.DECREASED // First count is the lower one
        }
    }

    /**
     * Returns -1.0 when no statistics are loaded, so callers can tell "unknown" apart from a real
     * zero rate; the comment rate below does the same.
     */
    fun getLoginUserLikeRate(): Double {
        return loginUserStatistics?.likesPerPost ?: -1.0
    }

    fun getLoginUserCommentRate(): Double {
        return loginUserStatistics?.commentsPerPost ?: -1.0
    }

    fun getCommentsPerPostValue(): Double {
        return if (commentsPerPost.isEmpty()) 0.0 else commentsPerPost.toDouble()
    }

    fun getLikesPerPostValue(): Double {
        return if (likesPerPost.isEmpty()) 0.0 else likesPerPost.toDouble()
    }

    fun getMostLikedPostLikes(): Int {
        return AppUtils.orZero(mostLikedPost?.likeCount)
    }

    /**
     * Gives an empty string when the user info or its username is null.
     */
    val loginUsername: String
        get() = loginUserInfo?.username.orEmpty()

    /**
     * These counts are set sizes, so each element is counted once under its own equality.
     */
    fun getPostsCount(): Int {
        return posts.size
    }

    fun getBlockerUsersCount(): Int {
        return blockerUsers.size
    }

    fun getNewFollowersCount(): Int {
        return newFollowers.size
    }

    fun getLostFollowersCount(): Int {
        return lostFollowers.size
    }

    fun getBlockedUsersCount(): Int {
        return blockedUsers.size
    }

    fun getNotFollowersCount(): Int {
        return notFollowers.size
    }

    fun getNotFollowingsCount(): Int {
        return notFollowings.size
    }

    fun getTopLikersCount(): Int {
        return topLikers.size
    }

    fun getBestiesCount(): Int {
        return besties.size
    }

    fun getTaggedPostsCount(): Int {
        return taggedPosts.size
    }

    fun getVideoPostsCount(): Int {
        return videoPosts.size
    }

    fun getCarouselMediaPostsCount(): Int {
        return carouselMediaPosts.size
    }

}
