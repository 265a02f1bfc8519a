/*
 * Shows an interstitial ad as soon as it finishes loading, but only if the welcome activity
 * reports an active state.
 */
package app.ui.welcome.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.telnonia.followly.ui.welcome.WelcomeActivity

class WelcomeAdListener(private val activity: WelcomeActivity, private val interstitialAd: InterstitialAd) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        if (activity.isActiveState()) {
            interstitialAd.show()
        }
    }
}
