package app.remoteconfig.subs

data class UserStatistics(
    val userId: Long,
    val whoBlockedYouCount: Int,
    val notFollowersCount: Int,
    val notFollowingCount: Int,
    val newFollowersCount: Int,
    val lostFollowersCount: Int,
    val blockedUsersCount: Int,
    val bestiesCount: Int,
    val postsCount: Int,
    val taggedPostsCount: Int,
    val videoPostsCount: Int,
    val carouselMediaCounts: Int,
    val mostLikedPostLikesCount: Int,
    val commentsCount: Int,
    val likesCount: Int,
    val commentsPerPost: Double,
    val likesPerPost: Double,
    val topLikersCount: Int,
    val followers: List<Long>,
    val followings: List<Long>
) {
    var cachedAt: Long = 0
}
