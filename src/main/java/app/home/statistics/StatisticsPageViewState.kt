/*
 * Holds one list of string values per statistics series and turns them into the titled chart rows
 * that StatisticsAdapter draws. buildStatistics pairs each series with its localized title in a
 * fixed order and keeps only the series that have data. The companion invoke builds the same state
 * from a second set of parameter names.
 */
package app.home.statistics

import android.content.Context

import com.telnonia.followly.R

/**
 * Every field is one series of values stored as strings; StatisticsAdapter later parses each with
 * toFloat, so the entries are expected to be numeric.
 */
data class StatisticsPageViewState(
    val followers: List<String>,
    val followings: List<String>,
    val newFollowers: List<String>,
    val lostFollowers: List<String>,
    val notFollowers: List<String>,
    val notFollowings: List<String>,
    val posts: List<String>,
    val taggedPosts: List<String>,
    val videos: List<String>,
    val carouselMedias: List<String>,
    val comments: List<String>,
    val mostLikedPostsLikesCounts: List<String>,
    val likes: List<String>,
    val besties: List<String>,
    val blockedUsers: List<String>,
    val topLikers: List<String>,
    val commentsPerPosts: List<String>,
    val likesPerPosts: List<String>
) {
    /**
     * Titles are read from the given context's resources at call time, and the order of the add
     * calls is the order of the chart rows. For example, if only followers and likes are
     * non-empty, the result has two entries, followers first and then likes.
     */
    fun buildStatistics(context: Context) : List<StatisticData> {
        return ArrayList<StatisticData>().apply {
            add(StatisticData(context.getString(R.string.followers), followers))
            add(StatisticData(context.getString(R.string.following), followings))
            add(StatisticData(context.getString(R.string.new_followers), newFollowers))
            add(StatisticData(context.getString(R.string.lost_followers), lostFollowers))
            add(StatisticData(context.getString(R.string.not_followers), notFollowers))
            add(StatisticData(context.getString(R.string.not_following), notFollowings))
            add(StatisticData(context.getString(R.string.posts), posts))
            add(StatisticData(context.getString(R.string.tagged_posts), taggedPosts))
            add(StatisticData(context.getString(R.string.videos), videos))
            add(StatisticData(context.getString(R.string.carousel_medias), carouselMedias))
            add(StatisticData(context.getString(R.string.comments), comments))
            add(StatisticData(context.getString(R.string.most_liked_posts_likes), mostLikedPostsLikesCounts))
            add(StatisticData(context.getString(R.string.likes), likes))
            add(StatisticData(context.getString(R.string.besties), besties))
            add(StatisticData(context.getString(R.string.blocked_users), blockedUsers))
            add(StatisticData(context.getString(R.string.top_likers), topLikers))
            add(StatisticData(context.getString(R.string.comments_per_post), commentsPerPosts))
            add(StatisticData(context.getString(R.string.likes_per_post), likesPerPosts))
        }.filter { it.data.isNotEmpty() }
    }

    /**
     * Because arguments are matched only by position, followerCounts is stored as followers,
     * followers as newFollowers, and audienceAges as likesPerPosts.
     */
    companion object {
        /**
         * The same state, built under the series names FetchStatisticsJob gives its arguments:
         * each argument fills the field at the same position.
         */
        operator fun invoke(
            followerCounts: List<String>,
            followingCounts: List<String>,
            followers: List<String>,
            following: List<String>,
            posts: List<String>,
            likes: List<String>,
            regrams: List<String>,
            videoAudioViews: List<String>,
            videoViewsCount: List<String>,
            carouselViewsCount: List<String>,
            clicks: List<String>,
            saves: List<String>,
            reach: List<String>,
            impressions: List<String>,
            engagement: List<String>,
            audienceGenders: List<String>,
            audienceLocations: List<String>,
            audienceAges: List<String>
        ) = StatisticsPageViewState(
            followerCounts, followingCounts, followers, following, posts, likes, regrams,
            videoAudioViews, videoViewsCount, carouselViewsCount, clicks, saves, reach,
            impressions, engagement, audienceGenders, audienceLocations, audienceAges
        )
    }
}
