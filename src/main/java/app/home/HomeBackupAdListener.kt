/*
 * Shows the activity's primary interstitialAd when this listener's ad loads, under the same guard:
 * the home activity is active and SubscriptionsActivity is not current.
 */
package app.home

import com.google.android.gms.ads.AdListener
import com.telnonia.followly.App
import com.telnonia.followly.ui.home.HomeActivity
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity

class HomeBackupAdListener(val activity: HomeActivity) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        if (activity.isActiveState() && (activity.applicationContext as App).currentActivity != SubscriptionsActivity::class.java.simpleName)
            activity.interstitialAd.show()
    }
}
