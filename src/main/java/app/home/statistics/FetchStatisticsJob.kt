/*
 * Loads statistics entries for the view model's user and turns them into the text series of one
 * StatisticsPageViewState. The job reads the repository and user id through the view model it is
 * given, builds every series from the one result, and then publishes the state through the view
 * model's LiveData on the main thread. A null result still publishes a state, with every series
 * empty.
 */
package app.home.statistics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class FetchStatisticsJob(
    private val viewModel: StatisticsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The repository call runs in the caller's scope and is awaited at once, so invoke
        // suspends until the entries arrive and no series is built from a partial result.
        val result = scope.async {
            viewModel.userStatisticsRepository.getStatistics(viewModel.userId)
        }.await()

        // Each series holds one value per statistics entry, as text; a missing result gives empty series.
        val followerCounts = (result?.map { it.followers.size.toString() } ?: emptyList()).reversed()
        // Every series reverses the repository's entry order, so index 0 holds the last entry:
        // entries e1, e2, e3 with 5, 7, 9 followings give "9", "7", "5". All series share this
        // order and length, so one index lines up across them.
        val followingCounts = (result?.map { it.followings.size.toString() } ?: emptyList()).reversed()

        val followers = (result?.map { it.newFollowersCount.toString() } ?: emptyList()).reversed()
        val following = (result?.map { it.lostFollowersCount.toString() } ?: emptyList()).reversed()

        val posts = (result?.map { it.notFollowersCount.toString() } ?: emptyList()).reversed()
        val likes = (result?.map { it.notFollowingCount.toString() } ?: emptyList()).reversed()

        val regrams = (result?.map { it.postsCount.toString() } ?: emptyList()).reversed()

        val videoAudioViews = (result?.map { it.taggedPostsCount.toString() } ?: emptyList()).reversed()
        val videoViewsCount = (result?.map { it.videoPostsCount.toString() } ?: emptyList()).reversed()
        val carouselViewsCount =
            (result?.map { it.carouselMediaCounts.toString() } ?: emptyList()).reversed()

        val clicks = (result?.map { it.commentsCount.toString() } ?: emptyList()).reversed()
        val saves = (result?.map { it.mostLikedPostLikesCount.toString() } ?: emptyList()).reversed()
        val reach = (result?.map { it.likesCount.toString() } ?: emptyList()).reversed()
        val impressions = (result?.map { it.bestiesCount.toString() } ?: emptyList()).reversed()

        val engagement = (result?.map { it.blockedUsersCount.toString() } ?: emptyList()).reversed()

        val audienceGenders = (result?.map { it.topLikersCount.toString() } ?: emptyList()).reversed()
        val audienceLocations = (result?.map { it.commentsPerPost.toString() } ?: emptyList()).reversed()
        val audienceAges = (result?.map { it.likesPerPost.toString() } ?: emptyList()).reversed()

        // LiveData.setValue must run on the main thread, so only the publishing step switches
        // dispatcher, while the mapping above stays on the caller's context.
        withContext(Dispatchers.Main) {
            viewModel.statisticsLiveData.setValue(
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
