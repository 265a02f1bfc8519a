/*
 * Gathers an account's followers, followings, own, tagged and liked posts, besties, blocked users
 * and blocker users into shared mutable sets through paged suspend fetches, then
 * refreshDashboardData runs those sets through the analysis tasks and publishes the results into
 * the profile and insights states. Each counted fetch goes through request, which adds one to
 * completedRequests against totalRequests so the loading state can show a percentage, and every
 * extra page found raises totalRequests by one. Navigation and dialog requests reach the activity
 * as LiveData values that are set and then reset to null, and several of them also call
 * checkAdvertisingInterval to rate-limit interstitial ad requests. The init block starts the
 * initial fetch, only when a user id is stored, and a gift check.
 */
package app.home

import analyze.loading.AnalyzeLoadingViewState
import analyze.loading.LoadingStep
import analyze.view.AnalyzeCategory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.CacheHandler
import app.cache.CacheRequest
import app.config.AppUtils
import app.feature.navigation.PostNavigationData
import app.feature.navigation.ProfileNavigationData
import app.feature.navigation.ProfilePictureNavigationData
import app.feature.navigation.UserListNavigationData
import app.feature.navigation.UserPostsNavigationData
import app.home.insights.InsightsFragmentPageViewState
import app.home.navigation.HomeFragmentPageViewState
import app.landing.repository.LandingApi
import app.lifecycle.SingleLiveEvent
import app.logging.Logger
import app.ralnezo.usecase.RalnezoUseCase
import app.remoteconfig.subs.UserStatistics
import app.repository.blocker.BlockerRepository
import app.repository.instagram.InstagramRepository
import app.repository.remoteconfig.RemoteConfigRepository
import app.repository.statistics.UserStatisticsRepository
import app.settings.SettingsFragmentPageViewState
import app.galdenor.repository.GaldenorApi
import app.ui.subscription.SubscriptionNavigator
import app.util.attribution.OrganicChecker
import com.telnonia.followly.data.remote.model.request.blocker.SendBlockedUsersRequest
import com.telnonia.followly.data.remote.model.response.blockedlist.BlockedUser
import com.telnonia.followly.data.remote.model.response.blocker.BlockerUser
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.story.Story
import com.telnonia.followly.data.remote.model.response.story.StoryResponse
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import com.telnonia.followly.data.remote.model.response.user.UserInfoResponse
import e.b.a.r.a.cachedir.CacheConfig
import e.b.a.r.a.prefs.PrefsStore
import e.b.a.r.a.usercache.UserCacheRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Collections

/**
 * Activity-scoped view model of the home screens: runs the account analysis and carries the
 * navigation events that HomeActivity answers.
 */
class HomeViewModel(
    val instagramRepository: InstagramRepository,
    val blockerRepository: BlockerRepository,
    val userStatisticsRepository: UserStatisticsRepository,
    val userCacheRepository: UserCacheRepository,
    val cacheDirectoryRepository: CacheConfig,
    val preferencesRepository: PrefsStore,
    val remoteConfig: RemoteConfigRepository,
    val landingApiRepository: LandingApi,
    val paymentUseCase: RalnezoUseCase,
    val subscriptionNavigator: SubscriptionNavigator,
    val organicChecker: OrganicChecker,
    val subscriptionRepository: GaldenorApi
) : ViewModel() {

    /**
     * Parsed from the stored id; a value that does not parse as a Long gives 0, and
     * fetchInitialData then returns without fetching anything. The blocker calls and the companion
     * comparisons also use this id.
     */
    @JvmField
    var userId: Long = preferencesRepository.getInstagramUserId().toLongOrNull() ?: 0L

    /** The analysis steps run by [refreshDashboardData]. */
    val profileAnalyzer = AnalyzeProfileScope(this)

    // analysis input, filled by the fetches
    val followerUsers: MutableSet<UserInfo> = mutableSetOf()
    val followingUsers: MutableSet<UserInfo> = mutableSetOf()
    val userPosts: MutableSet<Post> = mutableSetOf()
    val taggedPosts: MutableSet<Post> = mutableSetOf()
    val likedPosts: MutableSet<Post> = mutableSetOf()
    val unusedUsers: MutableSet<UserInfo> = mutableSetOf()
    /**
     * Unlike the other sets, this one is wrapped by Collections.synchronizedSet, so each single
     * call is synchronized and iteration keeps insertion order; iterating it still needs a manual
     * lock on the set.
     */
    val lostFollowers: MutableSet<UserInfo> = Collections.synchronizedSet(LinkedHashSet())
    val blockedUsers: MutableSet<UserInfo> = mutableSetOf()
    val blockerUsers: MutableSet<UserInfo> = mutableSetOf()
    val bestieUsers: MutableSet<UserInfo> = mutableSetOf()
    /**
     * Stays null until fetchUserInfo succeeds; a failed fetch leaves the previous response in
     * place.
     */
    var userInfoResponse: UserInfoResponse? = null

    /**
     * Only logout touches this here, by cancelling it.
     */
    var job: Job? = null
    /**
     * Denominator of the progress percentage; each paged fetch adds one before requesting the next
     * page, so the percentage can drop: 3 of 4 done shows 75, then a new page makes it 3 of 5,
     * which shows 60.
     */
    var totalRequests = 0
    /**
     * onRequestCompleted publishes progress only while this is true and loadingFlag is false; once
     * loadingFlag is set, updateCurrentProgressLiveData can report the analysis as completed.
     */
    var progressEnabled = false
    var loadingFlag = false
    /**
     * Raised by every request outcome, success or failure.
     */
    private var completedRequests = 0
    /**
     * Last published percentage, returned by getProgressPercent.
     */
    private var currentProgress = 0

    /** Scroll offset of the home screen, kept while another screen is shown. */
    var pendingFetches = 0

    @JvmField
    val profileState = MutableLiveData(initialProfileState())
    val statusLiveData = MutableLiveData(initialInsightsState())
    /**
     * Starts at 0 percent on the ACCOUNT step and is updated with postValue, so background work
     * can write it.
     */
    val analyzeStatusLiveData = MutableLiveData(AnalyzeLoadingViewState(0, false, LoadingStep.ACCOUNT))
    val storyLiveData = MutableLiveData<SettingsFragmentPageViewState>()
    /**
     * Set by updatePageLiveData and never reset, so a newly attached observer receives the last
     * destination.
     */
    val pageLiveData = MutableLiveData<HomeActivityPageViewState>()

    // events answered by HomeActivity; each is set and then cleared, except the four
    // SingleLiveEvents, which their callers fire by setting null
    @JvmField
    val navigateEvent = MutableLiveData<ProfileNavigationData?>()
    val postEvent = MutableLiveData<PostNavigationData?>()
    @JvmField
    val promptEvent = MutableLiveData<UserListNavigationData?>()
    val featureEvent = MutableLiveData<UserPostsNavigationData?>()
    @JvmField
    val messageEvent = MutableLiveData<ProfilePictureNavigationData?>()
    @JvmField
    val storyEvent = MutableLiveData<Story?>()
    val countEvent = MutableLiveData<Int?>()
    val alertEvent = MutableLiveData<AnalyzeCategory?>()
    val refreshEvent = SingleLiveEvent<Any?>()
    val cacheClearedEvent = SingleLiveEvent<Any?>()
    val emptyEvent = SingleLiveEvent<Any?>()
    val clearEvent = MutableLiveData<Any?>()
    val pendingDialog = SingleLiveEvent<Any?>()
    val subscriptionEvent = MutableLiveData<Any?>()
    /**
     * Carries a running count: the first ad request sends 0, the next 1, and so on.
     */
    val advertisingEvent = MutableLiveData<Int?>()
    val logoutEvent = MutableLiveData<Any?>()
    val preferencesEvent = MutableLiveData<Boolean?>()

    /**
     * Starting at 0 means the first check always passes the interval test, since the current time
     * is far more than 60 seconds past the epoch.
     */
    private var lastAdvertisingTime = 0L
    private var advertisingCount = 0

    /**
     * Property initializers run in declaration order before this block, so it must stay after the
     * sets, userId and the LiveData fields that fetchInitialData and the gift check read.
     */
    init {
        fetchInitialData()
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { GiftAvailabilityCheckTask(this@HomeViewModel).execute() }
    }

    /**
     * The organic flag comes from the stored attribution value and premium from
     * isAdvertisingBlocked; every list starts empty and analyzeCompleted false until
     * refreshDashboardData publishes results.
     */
    private fun initialProfileState() = HomeFragmentPageViewState(
        organicInstall = organicChecker.isOrganic(preferencesRepository.getAdjustAttribute()),
        loginUserStatistics = null,
        premium = isAdvertisingBlocked(),
        analyzeCompleted = false,
        stories = null,
        loginUserInfo = null,
        loginUserFollowers = emptySet(),
        loginUserFollowings = emptySet(),
        blockerUsers = emptySet(),
        profileViewers = emptySet(),
        notFollowers = emptySet(),
        notFollowings = emptySet(),
        newFollowers = emptySet(),
        lostFollowers = emptySet(),
        blockedUsers = emptySet(),
        topLikers = emptySet(),
        besties = emptySet(),
        posts = emptySet(),
        taggedPosts = emptySet(),
        videoPosts = emptySet(),
        carouselMediaPosts = emptySet(),
        mostLikedPost = null,
        commentCount = 0,
        likeCount = 0,
        commentsPerPost = "",
        likesPerPost = ""
    )

    /**
     * Every insight starts as null, which marks it as not yet computed, until the analysis
     * publishes its results.
     */
    private fun initialInsightsState() = InsightsFragmentPageViewState(
        isPremium = isAdvertisingBlocked(), analyzeCompleted = false, analyzeStatusTextType = LoadingStep.ACCOUNT,
        followersMostLikers = null, followersMostComments = null, followersMostLikersAndComments = null,
        notFollowersLikers = null, notFollowersCommentUsers = null, notFollowersLikersAndCommentUsers = null,
        followersWhoDontLike = null, followersWhoDontComment = null, followersWhoDontLikeAndComment = null,
        followersWhoLeastLike = null, followersWhoLeastComment = null, followersWhoLeastLikeAndComment = null,
        mostPopularPosts = null, mostPopularVideos = null, mostLikedPosts = null, mostLikedVideos = null,
        mostCommentedPosts = null, mostCommentedVideos = null, leastPopularPosts = null, leastPopularVideos = null,
        leastLikedPosts = null, leastLikedVideos = null, leastCommentedPosts = null, leastCommentedVideos = null,
        notFollowingLikedUsers = null, whoTaggedMe = null, notFollowingMostLikedUsers = null,
        notFollowingRecentFavorites = null, followersLikedUsers = null, followersMostLikedUsers = null,
        followersRecentFavorites = null
    )

    // ---- premium ----

    fun isPremium(): Boolean = preferencesRepository.isPremium

    /** Premium or a gifted subscription: no ads and the premium screens open. */
    fun isAdvertisingBlocked(): Boolean = preferencesRepository.isPremium || preferencesRepository.isSubscribed

    /**
     * Publishes the premium flag again after a purchase, a restore or a gift; the lists hear of it
     * only when the user did become premium.
     */
    fun onPremiumChanged() {
        val premium = isAdvertisingBlocked()
        // Both states are copied rather than rebuilt, so the analysis results already published
        // are kept; a null state stays null.
        profileState.value = profileState.value?.copy(premium = premium)
        statusLiveData.value = statusLiveData.value?.copy(isPremium = premium)
        // Fires only for true and is not reset, so an observer that attaches later still receives
        // the last true value.
        if (premium) preferencesEvent.value = premium
    }

    fun navigateToSubscriptions() {
        // setValue dispatches at once to active observers, which then see Unit followed by null;
        // an observer that is inactive at that moment receives only the null, so observers must
        // ignore null.
        subscriptionEvent.value = Unit
        subscriptionEvent.value = null
    }

    // ---- navigation events ----

    fun navigate(event: ProfileNavigationData) {
        navigateEvent.value = event
        navigateEvent.value = null
    }

    fun navigate(event: PostNavigationData) {
        postEvent.value = event
        postEvent.value = null
    }

    /**
     * Same as navigate for a post, plus one ad check.
     */
    fun sendAdDialogEvent(event: PostNavigationData) {
        navigate(event)
        checkAdvertisingInterval()
    }

    fun sendPromptEvent(event: UserListNavigationData) {
        promptEvent.value = event
        promptEvent.value = null
        checkAdvertisingInterval()
    }

    fun sendFeatureEvent(event: UserPostsNavigationData) {
        featureEvent.value = event
        featureEvent.value = null
        checkAdvertisingInterval()
    }

    fun sendClearEvent() {
        clearEvent.value = Unit
        clearEvent.value = null
    }

    fun navigateBack() = sendClearEvent()

    fun updatePageLiveData(destinationId: Int) {
        pageLiveData.value = HomeActivityPageViewState(destinationId)
    }

    fun onBottomNavigationItemSelected() = checkAdvertisingInterval()

    /**
     * Asks HomeActivity for an interstitial ad at most once per [ADVERTISING_INTERVAL_MILLIS];
     * never for a premium user or while the remote config keeps ads off.
     */
    fun checkAdvertisingInterval() {
        // The order of the checks matters: premium and the remote flag are tested before the
        // clock, so while ads are blocked lastAdvertisingTime stays unchanged. With requests at 0
        // s, 30 s and 65 s, the second is skipped and the third sends an event.
        if (isAdvertisingBlocked()) return
        if (!remoteConfig.firebaseRemoteConfig.getBoolean(ADVERTISING_ENABLED_KEY)) return
        val now = System.currentTimeMillis()
        if (now - lastAdvertisingTime < ADVERTISING_INTERVAL_MILLIS) return
        lastAdvertisingTime = now
        // The count is posted before it is incremented, then the value is reset to null like the
        // other events.
        advertisingEvent.value = advertisingCount++
        advertisingEvent.value = null
    }

    // ---- settings ----

    fun setNotificationsEnabled(enabled: Boolean) {
        // Enabling runs EnableFlagCallable on the IO dispatcher; disabling only writes the
        // preference.
        viewModelScope.launch(Dispatchers.IO) {
            if (enabled) EnableFlagCallable(this@HomeViewModel).call() else preferencesRepository.setEnabled(false)
        }
    }

    /** Deletes the saved user cache files and the cache time. */
    fun clearCache() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // listFiles returns null when the path is missing or is not a directory, in which
                // case nothing is deleted; deleteRecursively empties the directory's entries but
                // keeps the directory itself.
                File(cacheDirectoryRepository.cacheDir).listFiles()?.forEach { it.deleteRecursively() }
                // Resetting the cache time to 0 runs even when no files were found.
                preferencesRepository.setLastCacheTime(0L)
            }
        }
    }

    fun logout() {
        // Cancellation is cooperative: the job stops at its next suspension point, while the
        // session is cleared at once.
        job?.cancel()
        preferencesRepository.clearSession()
        logoutEvent.value = Unit
        logoutEvent.value = null
    }

    // ---- analysis ----

    private fun fetchInitialData() {
        // With no usable user id nothing is requested, and the progress and profile states keep
        // their initial values.
        if (userId == 0L) return
        viewModelScope.launch {
            try {
                with(FetchInitialDataCoroutine(this@HomeViewModel)) { fetchInitialData() }
            } catch (e: Exception) {
                // Errors end the whole initial fetch; they are logged with an empty message when
                // the exception has none.
                Logger.error(e.message ?: "")
            }
        }
    }

    /** Re-runs the light analysis (user info, followers, followings), e.g. after follow all. */
    fun fetchAll() {
        viewModelScope.launch {
            try {
                AgainFetchAnalyzeCoroutine(this@HomeViewModel).run(this)
            } catch (e: Exception) {
                Logger.error(e.message ?: "")
            }
        }
    }

    fun getProgressPercent(): Int = currentProgress

    /**
     * Quarter bands of the percentage: 30 maps to POST, 74 to STATISTICS, and 75 or more,
     * including 100, to DELAY.
     */
    fun getStatusTextType(percent: Int): LoadingStep = when {
        percent < 25 -> LoadingStep.ACCOUNT
        percent < 50 -> LoadingStep.POST
        percent < 75 -> LoadingStep.STATISTICS
        else -> LoadingStep.DELAY
    }

    /**
     * Publishes the loading progress. [first] shows the first step's text, [autoStatusUpdate]
     * lets the state report a finished analysis once [loadingFlag] is set.
     */
    fun updateCurrentProgressLiveData(progress: Int, first: Boolean = false, autoStatusUpdate: Boolean = false) {
        // postValue may be called from any thread; when several arrive before the main thread
        // runs, only the last one is delivered.
        currentProgress = progress
        analyzeStatusLiveData.postValue(
            AnalyzeLoadingViewState(
                currentProgress = progress,
                analyzeCompleted = autoStatusUpdate && loadingFlag,
                analyzeStatusTextType = if (first) LoadingStep.ACCOUNT else getStatusTextType(progress)
            )
        )
    }

    private fun onRequestCompleted() {
        completedRequests++
        if (progressEnabled && !loadingFlag && totalRequests > 0) {
            // Integer division rounds down and the result is capped at 99, so this path never
            // shows 100: 1 of 3 gives 33, and 8 of 8 gives 99.
            updateCurrentProgressLiveData(minOf(99, completedRequests * 100 / totalRequests))
        }
    }

    /**
     * Rethrowing cancellation lets the coroutine stop; any other exception becomes null, so
     * callers skip that step. The finally block counts success, failure and cancellation alike.
     */
    private suspend fun <T> request(block: suspend () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.error(e.message ?: "")
        null
    } finally {
        onRequestCompleted()
    }

    suspend fun fetchStories() {
        // filterStories sets LiveData values directly, which must happen on the main thread, so
        // this must be called from a main-thread coroutine.
        request { instagramRepository.getStoriesTray() }?.let { filterStories(it) }
    }

    suspend fun fetchUserPosts(postsUserId: Long, maxId: String?) {
        // Pages are fetched one after another through recursion; a failed page ends the paging and
        // keeps the posts already added, and a missing nextMaxId marks the last page.
        val response = request { instagramRepository.getUserPosts(postsUserId, maxId) } ?: return
        userPosts.addAll(response.posts)
        response.nextMaxId?.let { totalRequests++; fetchUserPosts(postsUserId, it) }
    }

    suspend fun fetchUserTaggedPosts(postsUserId: Long, maxId: String?) {
        val response = request { instagramRepository.getUserTagsFeed(postsUserId, maxId) } ?: return
        taggedPosts.addAll(response.posts)
        response.nextMaxId?.let { totalRequests++; fetchUserTaggedPosts(postsUserId, it) }
    }

    suspend fun fetchUserInfo(infoUserId: Long) {
        request { instagramRepository.getUserInfo(infoUserId) }?.let { userInfoResponse = it }
    }

    suspend fun fetchUserLikedPosts(maxId: String? = null) {
        val response = request { instagramRepository.getLikedPosts(maxId) } ?: return
        likedPosts.addAll(response.posts)
        response.nextMaxId?.let { totalRequests++; fetchUserLikedPosts(it) }
    }

    suspend fun fetchFollowers(followerUserId: Long, maxId: String?) {
        val response = request { instagramRepository.getFollowers(followerUserId, maxId) } ?: return
        // Being a set, it drops a user returned twice only when UserInfo equality treats the two
        // entries as equal.
        followerUsers.addAll(response.users)
        response.nextMaxId?.let { totalRequests++; fetchFollowers(followerUserId, it) }
    }

    suspend fun fetchFollowings(followingUserId: Long, maxId: String?) {
        val response = request { instagramRepository.getFollowing(followingUserId, maxId) } ?: return
        followingUsers.addAll(response.users)
        response.nextMaxId?.let { totalRequests++; fetchFollowings(followingUserId, it) }
    }

    suspend fun fetchBesties(maxId: String? = null) {
        val response = request { instagramRepository.getBesties(maxId) } ?: return
        bestieUsers.addAll(response.users)
        response.nextMaxId?.let { totalRequests++; fetchBesties(it) }
    }

    /**
     * These three only delegate, so they add to the same sets without clearing them first.
     */
    suspend fun againFetchUserInfo(infoUserId: Long) = fetchUserInfo(infoUserId)

    suspend fun againFetchFollowers(followerUserId: Long, maxId: String?) = fetchFollowers(followerUserId, maxId)

    suspend fun againFetchFollowings(followingUserId: Long, maxId: String?) = fetchFollowings(followingUserId, maxId)

    /** Users blocked by the login user (Instagram's blocked list). */
    suspend fun fetchUserBlockedList() {
        val response = request { instagramRepository.getBlockedList() } ?: return
        // Cleared only after the request succeeds, so a failed request keeps the previous list.
        blockedUsers.clear()
        // removeBlockedUser forwards to fetchBlockedUserInfo, which adds the entry to
        // blockedUsers.
        response.blockedList.forEach { removeBlockedUser(it) }
    }

    private fun fetchBlockedUserInfo(user: BlockedUser) {
        // Built straight from the list entry, with no extra request; friendship status, picture
        // and counts stay null.
        blockedUsers.add(
            UserInfo(
                id = user.userId, username = user.username, fullName = user.fullName,
                profilePictureUrl = user.profilePictureUrl, profilePicture = null, friendshipStatus = null,
                followerCount = null, followingCount = null
            )
        )
    }

    /** Users who blocked the login user, as the blocker backend knows them. */
    suspend fun fetchBlockerUsers() {
        val response = request { blockerRepository.getBlockedUsers(userId) } ?: return
        blockerUsers.clear()
        // Each entry costs one user-info request through removeBlockerUser and
        // fetchBlockerUserInfo, made one after another.
        response.data.forEach { removeBlockerUser(it) }
    }

    private suspend fun fetchBlockerUserInfo(user: BlockerUser) {
        try {
            // Called directly rather than through request, so these lookups do not count toward
            // progress; a failed lookup only leaves that user out.
            blockerUsers.add(instagramRepository.getUserInfo(user.blockedUserId).userInfo)
        } catch (e: Exception) {
            Logger.error(e.message ?: "")
        }
    }

    /** Tells the blocker backend whom the login user blocked. */
    suspend fun sendBlockedUsers() {
        // Nothing is sent when the blocked list is empty or failed to load.
        if (blockedUsers.isEmpty()) return
        try {
            blockerRepository.sendBlockedUsers(SendBlockedUsersRequest(userId, blockedUsers.map { it.id }))
        } catch (e: Exception) {
            Logger.error(e.message ?: "")
        }
    }

    suspend fun fetchLostFollowersUserInfo(lostUserId: Long) {
        try {
            // Like the blocker lookups, this request does not count toward progress, and a failure
            // leaves the user out.
            lostFollowers.add(instagramRepository.getUserInfo(lostUserId).userInfo)
        } catch (e: Exception) {
            Logger.error(e.message ?: "")
        }
    }

    /** Comments of every post. */
    suspend fun fetchPostDetails(typeOfPosts: Set<Post>) {
        // The set is copied first and handled one post at a time; each post's comments are stored
        // on the post itself through removePost and fetchUserPostComments.
        typeOfPosts.toList().forEach { removePost(it) }
    }

    /** Likers of every post. */
    suspend fun fetchPostExtras(typeOfPosts: Set<Post>) {
        // Likers are stored on each post through updatePost and fetchUserPostLikers, one counted
        // request per post.
        typeOfPosts.toList().forEach { updatePost(it) }
    }

    private suspend fun fetchUserPostComments(post: Post) {
        // On failure the post keeps whatever comments it already had.
        request { instagramRepository.getComments(post.postId) }?.let { post.comments = it.comments }
    }

    private suspend fun fetchUserPostLikers(post: Post) {
        request { instagramRepository.getLikers(post.postId) }?.let { post.likers = it.likers }
    }

    /**
     * Runs every analysis step on the fetched data off the main thread, publishes the result, then
     * saves the statistics snapshot and the user cache.
     */
    suspend fun refreshDashboardData(): Unit = withContext(Dispatchers.Default) {
        // Runs on the Default dispatcher and reads the shared sets directly. posts is a copy, so
        // pages added to userPosts later do not change this run.
        val scope = profileAnalyzer
        val posts = userPosts.toSet()
        val notFollowers = NotFollowersTask(scope).execute()
        val notFollowings = NotFollowingsTask(scope).execute()
        val topLikers = TopLikersTask(scope).execute()
        val videoPosts = DeferredVideoPostsTask(scope, posts).execute()
        val carouselPosts = CarouselPosts(scope, posts).execute()
        val mostLikedPost = MostLikedPost(scope).execute()
        val commentCount = CommentCountTask(scope).execute()
        // Results used by later steps are computed first: likeCount and commentCount feed the
        // per-post rates, and the interaction rankings feed the follower and non-follower lists.
        val likeCount = AnalyzeProfileScope.LikeCountDeferred(scope).compute()
        val commentsPerPost = CommentsPerPostRate(scope, commentCount).execute()
        val likesPerPost = LikesPerPostRate(scope, likeCount).execute()
        val likeInteractions = AnalyzeProfileScope.LikeInteractionsDeferred(scope).compute()
        val commentInteractions = AnalyzeProfileScope.CommentInteractionsDeferred(scope).compute()
        // Combines the like and comment rankings into one ranking used by the "like and comment"
        // lists below.
        val interactions = AnalyzeProfileScope.InteractionsDeferred(scope, likeInteractions, commentInteractions).compute()
        val likedUsers = AnalyzeProfileScope.LikedUsersDeferred(scope).compute()
        // The following steps take their inputs from the values above, so moving them earlier
        // would require moving their inputs first.
        val profileViewers = AnalyzeProfileScope.ProfileViewers(scope, topLikers, likeInteractions)()
        val followersWhoDontLike = AnalyzeProfileScope.FollowersWhoDontLike(scope, likeInteractions)()
        val followersWhoDontComment = AnalyzeProfileScope.FollowersWhoDontComment(scope, commentInteractions)()
        val notFollowingLikedUsers = AnalyzeProfileScope.NotFollowingLikedUsers(scope, likedUsers)()
        val followersLikedUsers = DeferredFollowersLikedUsers(scope, likedUsers).invoke()
        // Collects all the results and publishes them into the profile and insights states when
        // compute runs.
        AnalyzeProfileScope.ProfileStateUpdate(
            analyzeProfileScope = scope,
            profileViewers = profileViewers,
            notFollowers = notFollowers,
            notFollowings = notFollowings,
            videoPosts = videoPosts,
            carouselMediaPosts = carouselPosts,
            mostLikedPost = mostLikedPost,
            commentCount = commentCount,
            likeCount = likeCount,
            commentsPerPost = commentsPerPost,
            likesPerPost = likesPerPost,
            topLikers = topLikers,
            leastCommentedVideos = DeferredLeastCommentedVideosTask(scope, videoPosts).execute(),
            followersMostLikers = DeferredFollowersMostLikers(scope, likeInteractions).invoke(),
            followersMostLikersAndComments = DeferredFollowersMostLikersAndComments(scope, interactions).invoke(),
            notFollowersLikers = DeferredNotFollowersLikers(scope, notFollowers, likeInteractions).invoke(),
            notFollowersCommentUsers = DeferredNotFollowersCommentUsers(scope, notFollowers, commentInteractions).invoke(),
            notFollowersLikersAndCommentUsers = AnalyzeProfileScope.NotFollowersLikersAndComments(scope, notFollowers, interactions)(),
            followersWhoDontLike = followersWhoDontLike,
            followersWhoDontComment = followersWhoDontComment,
            followersWhoDontLikeAndComment = AnalyzeProfileScope.FollowersWhoDontLikeAndComment(scope, followersWhoDontLike, followersWhoDontComment)(),
            // the "least" rankings take the first users of an ascending order
            followersWhoLeastLike = DeferredLeastLikeFollowersTask(scope, likeInteractions.reversed().toSet()).execute(),
            followersWhoLeastComment = AnalyzeProfileScope.FollowersWhoLeastComment(scope, commentInteractions.reversed().toSet())(),
            followersWhoLeastLikeAndComment = DeferredLeastLikeAndCommentFollowersTask(scope, interactions.reversed().toSet()).execute(),
            mostPopularPosts = DeferredMostPopularPosts(scope, posts).invoke(),
            mostPopularVideos = DeferredMostPopularVideos(scope, videoPosts).invoke(),
            mostLikedPosts = MostLikedPosts(scope, posts).execute(),
            mostLikedVideos = DeferredMostLikedVideos(scope, videoPosts).invoke(),
            mostCommentedPosts = MostCommentedPosts(scope, posts).execute(),
            mostCommentedVideos = MostCommentedVideos(scope, videoPosts).execute(),
            leastPopularPosts = AnalyzeProfileScope.LeastPopularPostsDeferred(scope, posts).compute(),
            leastPopularVideos = AnalyzeProfileScope.LeastPopularVideosDeferred(scope, videoPosts).compute(),
            leastLikedPosts = DeferredLeastLikedPostsTask(scope, posts).execute(),
            leastLikedVideos = DeferredLeastLikedVideosTask(scope, videoPosts).execute(),
            followersMostComments = DeferredFollowersMostComments(scope, commentInteractions).invoke(),
            leastCommentedPosts = DeferredLeastCommentedPostsTask(scope, posts).execute(),
            notFollowingLikedUsers = notFollowingLikedUsers,
            whoTaggedMe = DeferredWhoTaggedMeTask(scope).execute(),
            notFollowingMostLikedUsers = AnalyzeProfileScope.NotFollowingMostLikedUsers(scope, likeInteractions)(),
            notFollowingRecentFavorites = AnalyzeProfileScope.NotFollowingRecentFavorites(scope, notFollowingLikedUsers)(),
            followersLikedUsers = followersLikedUsers,
            followersMostLikedUsers = DeferredFollowersMostLikedUsers(scope, likeInteractions).invoke(),
            followersRecentFavorites = AnalyzeProfileScope.FollowersRecentFavorites(scope, followersLikedUsers)()
        ).compute()
        // The state copies above are posted from this background thread; the snapshot reads the
        // state, so it runs on main after them.
        withContext(Dispatchers.Main) {
            try {
                SaveUserStatisticsCoroutine(this@HomeViewModel).run()
                // Both saves share one try block, so if the statistics save throws, the cache save
                // is skipped; the error is logged and the published state stays as it is.
                SaveUserCacheCoroutine(this@HomeViewModel).run()
            } catch (e: Exception) {
                Logger.error(e.message ?: "")
            }
        }
    }

    private suspend fun loadResource(
        request: CacheRequest,
        handler: CacheHandler
    ) = AppUtils.execute(request, handler)

    /**
     * Stories without user info are dropped; uses setValue, so it must run on the main thread.
     */
    private fun filterStories(response: StoryResponse) {
        profileState.value = profileState.value?.copy(
            stories = response.stories.filter { it.userInfo != null }
        )
    }

    private suspend fun loadFollowersCache() = userCacheRepository.getUserCache(userId)
    private suspend fun removeBlockedUser(user: BlockedUser) = fetchBlockedUserInfo(user)

    private suspend fun loadFollowingsCache() = userCacheRepository.getUserCache(userId)
    /**
     * Forwards each entry to fetchBlockerUserInfo, which adds it to blockerUsers.
     */
    private suspend fun removeBlockerUser(user: BlockerUser) = fetchBlockerUserInfo(user)


    /**
     * Forwards to fetchUserPostComments.
     */
    private suspend fun removePost(post: Post) = fetchUserPostComments(post)

    private suspend fun loadFollowersUserCache() = userCacheRepository.getUserCache(userId)
    /**
     * Forwards to fetchUserPostLikers.
     */
    private suspend fun updatePost(post: Post) = fetchUserPostLikers(post)

    private suspend fun loadFollowingsUserCache() = userCacheRepository.getUserCache(userId)

    companion object {
        // Remote config key read by checkAdvertisingInterval; ads are requested only while it is
        // true.
        private const val ADVERTISING_ENABLED_KEY = "android_AdvertisingId1_Enabled"
        const val ADVERTISING_UNIT_KEY = "android_AdvertisingId1"
        // Minimum gap between two ad events: one minute.
        private const val ADVERTISING_INTERVAL_MILLIS = 60_000L

        /** New followers: current followers whose id is not in the last snapshot. */
        fun findRemovedUsers(viewModel: HomeViewModel, lastStatistics: UserStatistics?): Set<UserInfo> {
            // Without a previous snapshot nothing counts as new. With a snapshot holding ids 1, 2
            // and 3 and current followers 2, 3 and 4, only the user with id 4 is returned, in
            // follower order.
            if (lastStatistics == null) return emptySet()
            val previous = lastStatistics.followers.toHashSet()
            return viewModel.followerUsers.filterTo(LinkedHashSet()) { it.id !in previous }
        }

        /** Lost followers: ids of the last snapshot that are no longer among the followers. */
        fun findMissingFollowerIds(viewModel: HomeViewModel, lastStatistics: UserStatistics?): List<Long> {
            // With no snapshot, no ids are reported. In the same example, id 1 is returned; the
            // ids keep the snapshot's order, and fetchLostFollowersUserInfo can turn them into
            // users.
            if (lastStatistics == null) return emptyList()
            val current = viewModel.followerUsers.mapTo(HashSet()) { it.id }
            return lastStatistics.followers.filter { it !in current }
        }
    }
}
