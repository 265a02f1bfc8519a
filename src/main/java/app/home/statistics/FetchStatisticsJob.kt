package app.home.statistics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import o.t.r

/**
 * Builds one statistics page state from the repository result and posts it to the view model's
 * live data.
 */
internal class FetchStatisticsJob(
    private val viewModel: StatisticsViewModel
) {
    /**
     * Suspends until the repository call finishes; the async is awaited at once, so the fetch runs
     * in the given scope but not in parallel with anything here.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = scope.async {
            viewModel.userStatisticsRepository.getStatistics(viewModel.userId)
        }.await()

        // Each series holds one value per statistics entry, as text; a missing result gives empty series.
        val followerCounts = r.o(result?.map { it.followers.size.toString() } ?: emptyList())
        val followingCounts = r.o(result?.map { it.followings.size.toString() } ?: emptyList())

        // Field names differ between source and state: newFollowersCount feeds "followers" and
        // lostFollowersCount feeds "following", not the follower and following sizes above.
        val followers = r.o(result?.map { it.newFollowersCount.toString() } ?: emptyList())
        val following = r.o(result?.map { it.lostFollowersCount.toString() } ?: emptyList())

        // The same renaming runs through the rest of the series, so a state field's name does not
        // say which statistic it holds; change the pairing, not the label.
        val posts = r.o(result?.map { it.notFollowersCount.toString() } ?: emptyList())
        val likes = r.o(result?.map { it.notFollowingCount.toString() } ?: emptyList())

        val regrams = r.o(result?.map { it.postsCount.toString() } ?: emptyList())

        val videoAudioViews = r.o(result?.map { it.taggedPostsCount.toString() } ?: emptyList())
        val videoViewsCount = r.o(result?.map { it.videoPostsCount.toString() } ?: emptyList())
        val carouselViewsCount =
            r.o(result?.map { it.carouselMediaCounts.toString() } ?: emptyList())

        val clicks = r.o(result?.map { it.commentsCount.toString() } ?: emptyList())
        val saves = r.o(result?.map { it.mostLikedPostLikesCount.toString() } ?: emptyList())
        val reach = r.o(result?.map { it.likesCount.toString() } ?: emptyList())
        val impressions = r.o(result?.map { it.bestiesCount.toString() } ?: emptyList())

        val engagement = r.o(result?.map { it.blockedUsersCount.toString() } ?: emptyList())

        val audienceGenders = r.o(result?.map { it.topLikersCount.toString() } ?: emptyList())
        val audienceLocations = r.o(result?.map { it.commentsPerPost.toString() } ?: emptyList())
        val audienceAges = r.o(result?.map { it.likesPerPost.toString() } ?: emptyList())

        // The state is posted on the main dispatcher, after every series is built off it.
        withContext(Dispatchers.Main) {
            viewModel.statisticsLiveData.i(
                StatisticsPageViewState(
                    followerCounts = followerCounts,
                    followingCounts = followingCounts,
                    followers = followers,
                    following = following,
                    posts = posts,
                    likes = likes,
                    regrams = regrams,
                    videoAudioViews = videoAudioViews,
                    videoViewsCount = videoViewsCount,
                    carouselViewsCount = carouselViewsCount,
                    clicks = clicks,
                    saves = saves,
                    reach = reach,
                    impressions = impressions,
                    engagement = engagement,
                    audienceGenders = audienceGenders,
                    audienceLocations = audienceLocations,
                    audienceAges = audienceAges
                )
            )
        }
    }
}
