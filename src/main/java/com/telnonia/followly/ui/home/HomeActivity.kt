/*
 * Runs the home area: it wires the nav controller and bottom navigation, routes HomeViewModel's
 * LiveData events to navigation or other screens, and connects Google Play Billing. Lists and
 * posts reach their screens through static fields on PostDetailFragment, UserListFragment and
 * UserPostsFragment, set just before navigating, not through navigation arguments. Billing
 * connects in onCreate, restores subscriptions once setup succeeds, and ends in onDestroy; every
 * purchase update goes through handlePurchases. Interstitial ads alternate between two fields,
 * chosen by the count that advertisingEvent carries.
 */
package com.telnonia.followly.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import analyze.view.AnalyzeCategory
import app.config.openPlayStore
import app.databinding.BottomNavBinding
import app.feature.ratingdialog.RatingDialogFragment
import app.home.BottomNavigationItemListener
import app.home.HomeAdLoadListener
import app.home.HomeBackupAdListener
import app.home.HomeViewModel
import app.home.InterstitialAdListener
import app.home.NavigationDestinationListener
import app.home.PurchaseUpdateListener
import app.home.RestoreSubscriptionsCoroutine
import app.home.navigation.HomeFragmentDirections
import app.logging.Logger
import app.rate.viewmodel.RateViewModel
import app.subscription.billing.verifiedPurchases
import app.ui.base.BaseActivity
import app.ui.subscription.SubscriptionNavigator
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment
import com.telnonia.followly.ui.home.userlist.UserListArguments
import com.telnonia.followly.ui.home.userlist.UserListFragment
import com.telnonia.followly.ui.home.userposts.UserPostsArguments
import com.telnonia.followly.ui.home.userposts.UserPostsFragment
import com.telnonia.followly.ui.story.StoryActivity
import kotlinx.coroutines.launch

/**
 * Host of the home screens: the nav graph with the bottom navigation. The fragments post their
 * navigation on the activity-scoped [HomeViewModel]; this activity answers those events.
 */
class HomeActivity : BaseActivity<BottomNavBinding>() {

    /**
     * Built on first access through the base class's viewModelProvider; NONE suffices because
     * every access shown runs on the main thread.
     */
    val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModelProvider.get(HomeViewModel::class.java) }

    private val rateViewModel: RateViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModelProvider.get(RateViewModel::class.java) }

    /**
     * Null until onCreate builds it; the ?. calls make earlier use a no-op.
     */
    var billingClient: BillingClient? = null

    /**
     * Assigned in onCreate when ads are allowed on a fresh start, and on even counts in
     * showInterstitialAd.
     */
    lateinit var interstitialAd: InterstitialAd
    /**
     * Assigned only on odd counts in showInterstitialAd.
     */
    lateinit var secondInterstitialAd: InterstitialAd

    /**
     * Makes the rating check run at most once per activity instance, however often a completed
     * analysis state is emitted.
     */
    private var rateDialogRequested = false

    override fun getLayoutResId(): Int = R.layout.activity_home

    /**
     * Looks up the NavHostFragment by id on each call; the cast throws if that id does not hold a
     * NavHostFragment.
     */
    fun getNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.homeNavHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = getNavController()
        navController.addOnDestinationChangedListener(NavigationDestinationListener(this))
        binding.navigationView.setOnNavigationItemSelectedListener(BottomNavigationItemListener(this))
        // Each page is put into the binding and applied at once with executePendingBindings,
        // rather than on the next frame.
        viewModel.pageLiveData.observe(this, Observer {
            binding.setDestination(it)
            binding.executePendingBindings()
        })

        observeNavigation(navController)
        observeAccount()

        // Every purchase update goes to handlePurchases; the billing library requires
        // enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(this)
            .setListener { _, purchases -> handlePurchases(purchases) }
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup restores subscriptions; any other response code does nothing
                // here.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Passes false here, while the pendingDialog path passes true.
                    lifecycleScope.launch { RestoreSubscriptionsCoroutine(lifecycleScope, this@HomeActivity, false).restoreSubscriptions() }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })

        // savedInstanceState is non-null after recreation, so a rotation loads no new first ad;
        // both the view model's block and the remote flag must allow ads.
        if (savedInstanceState == null && !viewModel.isAdvertisingBlocked() && isAdvertisingEnabled()) {
            interstitialAd = newInterstitialAd()
            interstitialAd.adListener = InterstitialAdListener(this, interstitialAd)
            interstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    private fun observeNavigation(navController: NavController) {
        with(viewModel) {
            // Each observer ignores a null event or a null direction.
            navigateEvent.observe(this@HomeActivity, Observer { event -> event?.direction?.let { navigate(navController, it) } })
            postEvent.observe(this@HomeActivity, Observer { event ->
                event ?: return@Observer
                // Set before navigate, so PostDetailFragment finds the post when it starts.
                PostDetailFragment.sharedPost = event.post
                event.direction?.let { navigate(navController, it) }
            })
            promptEvent.observe(this@HomeActivity, Observer { event ->
                event ?: return@Observer
                // Same pattern: the cache is filled first, then the list screen opens.
                UserListFragment.cachedUsers = event.data
                event.direction?.let { navigate(navController, it) }
            })
            featureEvent.observe(this@HomeActivity, Observer { event ->
                event ?: return@Observer
                UserPostsFragment.cachedPosts = event.data
                event.direction?.let { navigate(navController, it) }
            })
            messageEvent.observe(this@HomeActivity, Observer { event -> event?.direction?.let { navigate(navController, it) } })
            storyEvent.observe(this@HomeActivity, Observer { story -> story?.let { startActivity(StoryActivity.newIntent(this@HomeActivity, it)) } })
            // position indexes the profile's stories; a null position, a missing profile or an
            // out-of-range index (3 with three stories) opens nothing.
            countEvent.observe(this@HomeActivity, Observer { position ->
                val story = position?.let { profileState.value?.stories?.getOrNull(it) } ?: return@Observer
                startActivity(StoryActivity.newIntent(this@HomeActivity, story))
            })
            alertEvent.observe(this@HomeActivity, Observer { category -> category?.let { openCategory(navController, it) } })
            // home toolbar: left button (repost) and right button (search)
            refreshEvent.observe(this@HomeActivity, Observer { navigate(navController, ActionOnlyNavDirections(R.id.action_homeFragment_to_repostFragment)) })
            cacheClearedEvent.observe(this@HomeActivity, Observer { navigate(navController, ActionOnlyNavDirections(R.id.action_homeFragment_to_searchUserFragment)) })
            // insights toolbar chart icon
            emptyEvent.observe(this@HomeActivity, Observer { navigate(navController, ActionOnlyNavDirections(R.id.action_insightsFragment_to_statisticsFragment)) })
            // Any non-null value goes back to the previous destination.
            clearEvent.observe(this@HomeActivity, Observer { it?.let { navController.navigateUp() } })
        }
    }

    private fun observeAccount() {
        with(viewModel) {
            subscriptionEvent.observe(this@HomeActivity, Observer { it?.let { subscriptionNavigator.navigateToSubscriptions(this@HomeActivity) } })
            // Any emission, even null, starts a restore with true.
            pendingDialog.observe(this@HomeActivity, Observer {
                lifecycleScope.launch { RestoreSubscriptionsCoroutine(lifecycleScope, this@HomeActivity, true).restoreSubscriptions() }
            })
            // The count decides which interstitial field loads next; see showInterstitialAd.
            advertisingEvent.observe(this@HomeActivity, Observer { count -> count?.let { showInterstitialAd(it) } })
            // Any non-null event restarts the app from its launcher activity.
            logoutEvent.observe(this@HomeActivity, Observer { it?.let { restartApp() } })
            // Only the first completed analysis per activity instance reaches rateViewModel, whose
            // rateDialogEvent is observed below.
            analyzeStatusLiveData.observe(this@HomeActivity, Observer { state ->
                if (state?.analyzeCompleted == true && !rateDialogRequested) {
                    rateDialogRequested = true
                    rateViewModel.showRateDialogIfNecessary()
                }
            })
        }
        // Every emission tries to show the dialog; showRatingDialog drops it when one is already
        // up or the activity is not active.
        rateViewModel.rateDialogEvent.observe(this, Observer { showRatingDialog() })
    }

    /**
     * Every navigation in this class goes through here, so a rejected action is logged and the
     * screen stays where it is.
     */
    private fun navigate(navController: NavController, directions: NavDirections) {
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
            // an action that the current destination does not hold (e.g. a double tap)
            Logger.error(e.message ?: "")
        }
    }

    /** Opens the list, posts or post behind one cell of the analysis grid. */
    private fun openCategory(navController: NavController, category: AnalyzeCategory) {
        // Nothing opens until a profile state exists and its analysis has completed.
        val state = viewModel.profileState.value ?: return
        if (!state.analyzeCompleted) return
        val userId = viewModel.userId
        // users caches the set as a list and passes the title, userId and the profileViewers flag;
        // posts caches its set and passes only the title.
        fun users(titleId: Int, users: Set<com.telnonia.followly.data.remote.model.response.user.UserInfo>, profileViewers: Boolean = false) {
            UserListFragment.cachedUsers = users.toList()
            navigate(navController, HomeFragmentDirections.userListAction(UserListArguments(getString(titleId), null, userId, profileViewers)))
        }
        fun posts(titleId: Int, posts: Set<com.telnonia.followly.data.remote.model.response.posts.Post>) {
            UserPostsFragment.cachedPosts = posts.toList()
            navigate(navController, HomeFragmentDirections.userPostsAction(UserPostsArguments(getString(titleId), null)))
        }
        when (category) {
            AnalyzeCategory.WHO_BLOCKED_YOU -> users(R.string.who_blocked_you, state.blockerUsers)
            AnalyzeCategory.PROFILE_VIEWERS ->
                users(if (state.organicInstall) R.string.profile_interactors else R.string.profile_viewers, state.profileViewers, true)
            AnalyzeCategory.NOT_FOLLOWERS -> users(R.string.not_followers, state.notFollowers)
            AnalyzeCategory.NOT_FOLLOWINGS -> users(R.string.not_following, state.notFollowings)
            AnalyzeCategory.NEW_FOLLOWERS -> users(R.string.new_followers, state.newFollowers)
            AnalyzeCategory.LOST_FOLLOWERS -> users(R.string.lost_followers, state.lostFollowers)
            AnalyzeCategory.BLOCKED_USERS -> users(R.string.blocked_users, state.blockedUsers)
            AnalyzeCategory.BESTIES -> users(R.string.besties, state.besties)
            AnalyzeCategory.TOP_LIKERS -> users(R.string.top_likers, state.topLikers)
            AnalyzeCategory.POSTS -> posts(R.string.posts, state.posts)
            AnalyzeCategory.TAGGED_POSTS -> posts(R.string.tagged_posts, state.taggedPosts)
            AnalyzeCategory.VIDEO_POSTS -> posts(R.string.videos, state.videoPosts)
            AnalyzeCategory.CAROUSEL_MEDIA_POSTS -> posts(R.string.carousel_medias, state.carouselMediaPosts)
            // A missing most-liked post opens nothing.
            AnalyzeCategory.MOST_LIKED_POST -> state.mostLikedPost?.let {
                PostDetailFragment.sharedPost = it
                navigate(navController, ActionOnlyNavDirections(R.id.action_homeFragment_to_postDetailFragment))
            }
        }
    }

    /** Restored or bought subscriptions: verified ones are acknowledged, sent and make the user premium. */
    fun handlePurchases(purchases: List<Purchase>?) {
        val verified = verifiedPurchases(purchases)
        // Only unacknowledged purchases are acknowledged, so restoring already acknowledged ones
        // sends nothing to Play; each result goes to PurchaseUpdateListener.
        verified.filter { !it.isAcknowledged }.forEach {
            billingClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build(),
                PurchaseUpdateListener
            )
        }
        // Premium is set locally before the network send, so a failed send, which is only logged,
        // does not undo it.
        if (verified.isNotEmpty()) {
            preferencesRepository.setPremium(true)
            lifecycleScope.launch {
                try {
                    viewModel.paymentUseCase.registerAndSendSubscriptions(verified)
                } catch (e: Exception) {
                    Logger.error(e.message ?: "")
                }
            }
        }
        // Runs even when nothing was verified, so the premium state is rechecked after every
        // purchase update.
        viewModel.onPremiumChanged()
    }

    /**
     * Reads the activated remote config value, which is false when the key has no value.
     */
    private fun isAdvertisingEnabled() =
        viewModel.remoteConfig.firebaseRemoteConfig.getBoolean("android_AdvertisingId1_Enabled")

    /**
     * Each call builds a new ad, with the unit id read from remote config at that moment.
     */
    private fun newInterstitialAd() = InterstitialAd(this).apply {
        adUnitId = viewModel.remoteConfig.firebaseRemoteConfig.getString(HomeViewModel.ADVERTISING_UNIT_KEY)
    }

    /** Loads the next interstitial; the listeners show it once loaded, the two ads taking turns. */
    private fun showInterstitialAd(count: Int) {
        // Even counts use the first field with HomeBackupAdListener and odd counts the second with
        // HomeAdLoadListener; counts 1, 2, 3 load into second, first, second.
        if (count % 2 == 0) {
            interstitialAd = newInterstitialAd()
            interstitialAd.adListener = HomeBackupAdListener(this)
            interstitialAd.loadAd(AdRequest.Builder().build())
        } else {
            secondInterstitialAd = newInterstitialAd()
            secondInterstitialAd.adListener = HomeAdLoadListener(this)
            secondInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    private fun showRatingDialog() {
        // Skips when a rating dialog is already up or the activity is not active, so repeated
        // events show only one dialog.
        if (RatingDialogFragment.isDialogShown || !isActiveState()) return
        RatingDialogFragment().apply {
            // Four or five stars open the Play Store listing. Any rating completes the flow, e.g.
            // 3 stars completes it without opening the store.
            onRatingSelected = { stars ->
                if (stars >= GOOD_RATING) this@HomeActivity.openPlayStore()
                rateViewModel.completeRating()
            }
            onCloseClicked = { rateViewModel.ignoreRating() }
        }.show(supportFragmentManager, RatingDialogFragment::class.java.simpleName)
    }

    private fun restartApp() {
        // makeRestartActivityTask clears the task and starts the launcher activity as its new
        // root; finish closes this one.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(Intent.makeRestartActivityTask(launchIntent?.component))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the subscription screen's result is handled here: an error_occurred extra of true
        // reports the error, and the premium state is rechecked either way.
        if (requestCode == SubscriptionNavigator.IAP_REQUEST_CODE) {
            if (data?.getBooleanExtra("error_occurred", false) == true) handleResultError()
            viewModel.onPremiumChanged()
        }
    }

    override fun onDestroy() {
        // onCreate opens a new billing connection each time the activity is created, so this one
        // is ended first.
        billingClient?.endConnection()
        super.onDestroy()
    }

    companion object {
        /**
         * The lowest star count that opens the store.
         */
        private const val GOOD_RATING = 4
    }
}
