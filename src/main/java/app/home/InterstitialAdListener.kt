/*
 * Shows the interstitial ad it was built with once that ad loads, if the home activity is active;
 * unlike the other home listeners, it skips the subscriptions check.
 */
package app.home

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.telnonia.followly.ui.home.HomeActivity

class InterstitialAdListener(val activity: HomeActivity, val interstitialAd: InterstitialAd) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        if (activity.isActiveState())
            interstitialAd.show()
    }
}
