/*
 * Checks Home's extras around the analysis: the rating dialog that appears once the analysis
 * completes, how rating or closing it keeps it away from a later start, and the interstitial ads
 * that navigation requests. Each rating test starts a fresh Home and acts on the dialog. It then
 * starts Home again through ratingDialogOnNextStart to see that the dialog stays away.
 */
package com.telnonia.followly.ui.home

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import app.feature.ratingdialog.RatingDialogFragment
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeExtrasTest {
    @Before fun setUp() {
        TestSupport.server.reset()
        RatingDialogFragment.isDialogShown = false // a dialog of an earlier test's activity, never destroyed, leaves it set
    }
    /**
     * Looks the dialog up by the class's simple name as its tag; the result is null while the
     * dialog is not shown.
     */
    private fun ratingDialog(activity: HomeActivity) = activity.supportFragmentManager.findFragmentByTag(RatingDialogFragment::class.java.simpleName) as RatingDialogFragment?

    @Test
    fun asksForARatingOnceTheAnalysisCompletesUntilRated() {
        val activity = HomeScreens().activity
        waitUntil(60_000) { ratingDialog(activity)?.view != null }
        assertTrue(activity.viewModel.profileState.value!!.analyzeCompleted)
        val view = ratingDialog(activity)!!.requireView()
        view.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        view.findViewById<View>(R.id.buttonRate).performClick()
        // a good rating opens the store page; the rating is recorded, so the next start asks no more
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        waitUntil { TestSupport.app.preferencesRepository.getUserRating() }
        assertNull(ratingDialogOnNextStart())
    }

    @Test
    fun aClosedRatingDialogWaitsADay() {
        val activity = HomeScreens().activity
        waitUntil(60_000) { ratingDialog(activity)?.view != null }
        ratingDialog(activity)!!.requireView().findViewById<View>(R.id.buttonRateNotInterested).performClick()
        // The close button must have stored an ignore date within the last minute of the current
        // time.
        waitUntil { System.currentTimeMillis() - TestSupport.app.preferencesRepository.getUserRatingIgnoreDate() < 60_000 }
        assertNull(ratingDialogOnNextStart())
    }

    /** Starts home again and lets the analysis and the rating check finish. */
    private fun ratingDialogOnNextStart(): RatingDialogFragment? {
        val next = HomeScreens().activity
        waitUntil(60_000) { next.viewModel.profileState.value!!.analyzeCompleted }
        // Ten rounds of a 50 ms sleep and a main-looper idle give the rating check about half a
        // second to show a dialog before its absence is asserted.
        repeat(10) { Thread.sleep(50); idle() }
        return ratingDialog(next)
    }
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun showsInterstitialsToNonPremiumUsersAtMostOncePerInterval() {
        val activity = HomeScreens().activity
        // Waits for the ad the activity loaded at start to report a shown ad, before any
        // navigation.
        waitUntil { activity.interstitialAd.shownAd != null }
        val first = activity.interstitialAd
        activity.viewModel.onBottomNavigationItemSelected() // a navigation asks for the next ad
        waitUntil { activity.interstitialAd.shownAd != null }
        val second = activity.interstitialAd
        // Navigation must have put a new object in interstitialAd, not reused the first one.
        assertNotSame(first, second)
        // within the interval another navigation loads no new ad
        activity.viewModel.onBottomNavigationItemSelected(); idle()
        assertSame(second, activity.interstitialAd)
    }

    @Test
    fun neverShowsInterstitialsToPremiumUsers() {
        val activity = HomeScreens { TestSupport.app.preferencesRepository.setPremium(true) }.activity
        activity.viewModel.onBottomNavigationItemSelected(); idle()
        // Reading either ad property must throw, which runCatching records as a failure, so a
        // premium start followed by a navigation leaves both unset.
        assertTrue(runCatching { activity.interstitialAd }.isFailure && runCatching { activity.secondInterstitialAd }.isFailure)
    }
}
