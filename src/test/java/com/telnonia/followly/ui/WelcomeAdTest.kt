/*
 * Drives the welcome screen twice under Robolectric, with remote config defaults that enable an ad
 * unit. The first start, for a non-premium user, must raise a dialog. The second, after premium is
 * set, must raise none.
 */
package com.telnonia.followly.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.welcome.WelcomeActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The welcome interstitial: shown to a non-premium user when remote config enables it, never to a premium one. */
@RunWith(RobolectricTestRunner::class)
class WelcomeAdTest {

    @Test
    fun interstitialOnlyForNonPremiumUsers() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("android_AdvertisingId1_Enabled" to true, "android_AdvertisingId1" to "welcome-unit")
        )
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())

        // Forgets the first activity's dialog, so the null check below sees only what the premium
        // start shows.
        ShadowDialog.reset()
        TestSupport.app.preferencesRepository.setPremium(true)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        TestSupport.waitUntil { true }
        assertNull(ShadowDialog.getLatestDialog())
        // Runs only when both assertions above pass.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }
}
