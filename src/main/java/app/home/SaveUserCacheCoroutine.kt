package app.home

import app.remoteconfig.subs.UserCache

/**
 * Save UserCache through the cache repository,
 * then store the time of caching.
 */
class SaveUserCacheCoroutine(private val viewModel: HomeViewModel) {
    /**
     * The cache time is written only after saveUserCache returns, so a failed save leaves the
     * previous time in place.
     */
    suspend fun run() {
        val userId = viewModel.userId
        // The snapshot takes followers, followings and posts as the view model holds them right
        // now.
        val userCache: UserCache = UserCache(userId = userId, followerUsers = viewModel.followerUsers.toSet(), followingUsers = viewModel.followingUsers.toSet(), posts = viewModel.userPosts.toSet())
        viewModel.userCacheRepository.saveUserCache(userId, userCache)
        viewModel.preferencesRepository.setLastCacheTime(System.currentTimeMillis())
    }
}
