/*
 * Runs the home screen's startup fetch on a HomeViewModel as a chain of batches of concurrent
 * requests, all children of the caller's scope except the lost-follower saves. User and tagged
 * posts are awaited first, so the shared totalRequests counter can then count two more requests
 * per post. Next, profile data loads in parallel, with statistics fetched once user info is in,
 * and new and lost followers are worked out from the loaded lists. Last, the statistics go to
 * profileState, per-post details and blocker users are fetched, and the dashboard is refreshed.
 */
package app.home

import app.config.AppUtils
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchInitialDataCoroutine(internal val homeViewModel: HomeViewModel) {

    /**
     * Returns after every awaited child finishes, but the two launch blocks are not awaited and
     * may still be running.
     */
    suspend fun CoroutineScope.fetchInitialData() {
        homeViewModel.updateCurrentProgressLiveData(0, first = false)

        Logger.log("Start fetch time -> ${System.currentTimeMillis()}")


        // Kept in homeViewModel.job and never awaited here, so stories load alongside every later
        // batch.
        homeViewModel.job = launch {
            homeViewModel.fetchStories()
        }

        val asyncPostData = async {
            homeViewModel.fetchUserPosts(homeViewModel.userId, null)
        }

        val asyncTaggedPostData = async {
            homeViewModel.fetchUserTaggedPosts(homeViewModel.userId, null)
        }

        // Counts the two post requests just started.
        homeViewModel.totalRequests = homeViewModel.totalRequests + 2
        asyncPostData.await()
        asyncTaggedPostData.await()

        // Set only after both post lists are loaded: with 3 user posts and 2 tagged posts, the
        // next line adds 10 to the total.
        homeViewModel.progressEnabled = true

        // every post later needs one comments request and one likers request
        homeViewModel.totalRequests += 2 * (homeViewModel.userPosts.size + homeViewModel.taggedPosts.size)

        val asyncUserInfo = async {
            homeViewModel.fetchUserInfo(homeViewModel.userId)
        }

        val asyncLikedPosts = async {
            homeViewModel.fetchUserLikedPosts()
        }

        val asyncFollowers = async {
            homeViewModel.fetchFollowers(followerUserId = homeViewModel.userId, null)
        }

        val asyncFollowing = async {
            homeViewModel.fetchFollowings(followingUserId = homeViewModel.userId, null)
        }

        val asyncBesties = async {
            homeViewModel.fetchBesties()
        }

        val asyncBlockedList = async {
            homeViewModel.fetchUserBlockedList()
        }

        // Counts the six requests of this batch.
        homeViewModel.totalRequests += 6
        asyncUserInfo.await()

        // Needs the id from user info, so it waits for asyncUserInfo while the other five requests
        // keep running; a missing user info passes a null id.
        val userStatisticsResponse =
            async {
                homeViewModel.userStatisticsRepository.getUserStatistics(
                    homeViewModel.userInfoResponse?.userInfo?.id
                )
            }.await()

        asyncLikedPosts.await()
        asyncFollowers.await()
        asyncFollowing.await()
        asyncBesties.await()
        asyncBlockedList.await()

        // Both calculations share one statistics response and run concurrently, only after every
        // follower-related list has loaded.
        val newFollowers =
            async {
                NewFollowersCalculation(this@FetchInitialDataCoroutine, userStatisticsResponse).calculate()
            }
        val lostFollower =
            async {
                LostFollowersCalculation(this@FetchInitialDataCoroutine, userStatisticsResponse).calculate()
            }

        val filteredFollowers = newFollowers.await()
        homeViewModel.unusedUsers.addAll(filteredFollowers)

        val lostFollowers = lostFollower.await()
        val asyncLostFollowersDelayed = mutableListOf<Deferred<Unit>>()
        lostFollowers.forEach { iteratorId ->
            val lostFollowerId = iteratorId
            // Started on the view model's scope on IO rather than this scope, yet awaitAll below
            // still holds this function until each save ends; an empty list awaits nothing.
            val lostFollowersDeferred = AppUtils.scopeOf(homeViewModel).async(Dispatchers.IO) {
                DelayedSaveCoroutine(lostFollowerId, this@FetchInitialDataCoroutine).run()
            }
            asyncLostFollowersDelayed.add(lostFollowersDeferred)
        }
        asyncLostFollowersDelayed.awaitAll()

        // Runs on Main; if profileState holds no value, the safe call leaves it null.
        withContext(Dispatchers.Main) {
            homeViewModel.profileState.value =
                homeViewModel.profileState.value
                    ?.copy(loginUserStatistics = userStatisticsResponse)
        }

        // These four fetches reuse the post lists loaded at the start, and their requests were
        // already counted.
        val asyncUserPostComments = async {
            homeViewModel.fetchPostDetails(typeOfPosts = homeViewModel.userPosts)
        }

        val asyncUserPostLikes = async {
            homeViewModel.fetchPostExtras(typeOfPosts = homeViewModel.userPosts)
        }

        val asyncTaggedPostComments = async {
            homeViewModel.fetchPostDetails(typeOfPosts = homeViewModel.taggedPosts)
        }


        val asyncTaggedPostLikes = async {
            homeViewModel.fetchPostExtras(typeOfPosts = homeViewModel.taggedPosts)
        }

        val asyncBlockerUser = async {
            homeViewModel.fetchBlockerUsers()
        }


        asyncUserPostComments.await()
        asyncUserPostLikes.await()
        asyncTaggedPostComments.await()
        asyncTaggedPostLikes.await()
        asyncBlockerUser.await()

        // Not awaited, so the logged end time and the dashboard refresh do not wait for it.
        launch { homeViewModel.sendBlockedUsers() }

        Logger.log("End fetch time -> ${System.currentTimeMillis()}")
        Logger.log("Total endpoint -> ${homeViewModel.totalRequests}")
        homeViewModel.refreshDashboardData()
    }
}
