/*
 * Polls the Adjust SDK for install attribution, re-posting itself on the app's main handler every
 * second until attribution arrives or the pending counter reaches 30. Once attribution is
 * available, it logs the attribution to Firebase Analytics and saves the lowercased tracker name
 * in the background. For a non-organic tracker whose landing has not yet been checked, it queries
 * the landing API on the IO dispatcher. If that call returns a non-null result, it sends a local
 * broadcast on the main thread.
 */
package app.binding

import androidx.core.os.bundleOf
import app.util.attribution.OrganicChecker
import app.common.ui.UniqueId
import com.adjust.sdk.Adjust
import com.telnonia.followly.App
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttributionRunnable(private val app: App) : Runnable {

    override fun run() {
        val attribution = Adjust.getAttribution()
        if (attribution != null) {
            app.firebaseAnalytics.value.logEvent(
                "install_referrer", bundleOf(
                    "referrer" to attribution.toString()
                )
            )
            // Drops any queued retries of this runnable now that attribution is known.
            app.mainHandler.removeCallbacks(this)

            // A null tracker name becomes empty; with the root locale, "Facebook Ads" always
            // becomes "facebook ads".
            val trackerName = attribution.trackerName?.lowercase(Locale.ROOT).orEmpty()

            // The save is fire-and-forget on the IO scheduler, and the organic and landing checks
            // below do not wait for it.
            Completable.fromCallable {
                app.preferencesRepository.saveTrackerName(trackerName)
            }.subscribeOn(Schedulers.io()).subscribe()

            if (!OrganicChecker().isOrganic(trackerName) && !app.preferencesRepository.isLandingChecked()) {
                GlobalScope.launch(Dispatchers.IO) {
                    val uniqueId = UniqueId.instance.getUniqueId(app)
                    val country = Locale.getDefault().country
                    val language = Locale.getDefault().language
                    // An exception from the landing call is captured, so a failed request only
                    // means no broadcast is sent.
                    val attributionResponse = runCatching {
                        app.landingApiRepository.checkLanding(
                            uniqueId,
                            trackerName,
                            country,
                            language
                        )
                    }

                    if (attributionResponse.getOrNull() != null) {
                        withContext(Dispatchers.Main) {
                            App.sendLocalBroadcast(app)
                        }
                    }
                }
            }
        } else {
            // Attribution not ready yet: poll again every second, giving up after 30 tries.
            if (app.pendingCount < 30) {
                app.mainHandler.postDelayed(this, 1000L)
            } else {
                app.mainHandler.removeCallbacks(this)
            }
        }
        // Counts every run, including successful ones; starting from 0, runs at counts 0 through
        // 29 reschedule, so there are at most 31 runs.
        app.pendingCount++
    }
}
