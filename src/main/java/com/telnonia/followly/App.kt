/*
 * Sets up the process once in onCreate, in an order the code depends on. Firebase is initialised
 * first, then the Dagger component, which fills the lateinit repositories before anything reads
 * them. Next come the activity tracker behind currentActivity, the remote config fetch,
 * attribution (the first AttributionRunnable posted on mainHandler), StoreDeviceIdCoroutine on the
 * main dispatcher, ads and the last SDK. mainHandler and pendingCount are public and writable from
 * other code, while currentActivity can only be read outside. sendLocalBroadcast announces
 * ACTION_LANDING_CHECKED to receivers in this package.
 */
package com.telnonia.followly

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.binding.AttributionRunnable
import app.binding.StoreDeviceIdCoroutine
import app.di.AppComponent
import app.landing.repository.LandingApi
import app.repository.remoteconfig.RemoteConfigRepository
import app.repository.remoteconfig.RemoteConfigSettingsConfigurer
import app.splash.AdsInitListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.EvteTraOptions
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import e.b.a.r.a.prefs.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The application: builds the dependency graph (AppComponent) and is injected by it, then starts
 * remote config, attribution, the device ids, ads and the verification SDK.
 */
open class App : Application(), HasAndroidInjector {

    /**
     * Filled by the inject call in onCreate, like the other lateinit fields; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var preferencesRepository: PrefsStore

    lateinit var remoteConfigRepository: RemoteConfigRepository

    lateinit var landingApiRepository: LandingApi

    /**
     * FirebaseAnalytics is fetched on first access; the default lazy is synchronized, so callers
     * on any thread share one instance.
     */
    val firebaseAnalytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(this) }

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * posts them.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /** Attribution polls made so far (AttributionRunnable). */
    var pendingCount = 0

    /** Simple name of the activity in the foreground, or null when none is. */
    var currentActivity: String? = null
        private set

    /**
     * Dagger Android asks the application for this injector when it injects activities and
     * fragments; the field is set only by onCreate's inject call.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        // Must run before remoteConfigRepository.firebaseRemoteConfig is used below, since that
        // needs the default FirebaseApp.
        FirebaseApp.initializeApp(this)
        // Builds the graph and injects this application, setting the four lateinit fields that the
        // rest of onCreate uses.
        AppComponent.AppComponentFactory().create(this).inject(this)

        registerActivityLifecycleCallbacks(CurrentActivityTracker())

        // The settings are applied before fetchAndActivate. Both calls are asynchronous and
        // onCreate does not wait, so early readers see defaults or previously activated values.
        remoteConfigRepository.firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsConfigurer))
        remoteConfigRepository.firebaseRemoteConfig.fetchAndActivate()

        Adjust.onCreate(AdjustConfig(this, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION))
        // Posted rather than run inline, so the first attribution check runs only after onCreate
        // has returned.
        mainHandler.post(AttributionRunnable(this))

        // GlobalScope ties this coroutine to the process rather than to any activity; it runs on
        // the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            StoreDeviceIdCoroutine(this@App).run()
        }

        // AdsInitListener is called back when the ads SDK has finished initialising.
        MobileAds.initialize(this, AdsInitListener)

        EvteTra.init(this, EvteTraOptions())
    }

    /**
     * Records the simple class name of each resumed activity. A pause only clears it when the
     * paused name matches, so if B has resumed before A pauses, A's pause leaves "B". Two
     * instances of one class share a name.
     */
    private inner class CurrentActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity.javaClass.simpleName
        }

        override fun onActivityPaused(activity: Activity) {
            if (currentActivity == activity.javaClass.simpleName) {
                currentActivity = null
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val ADJUST_APP_TOKEN = "YOURAPPTOKEN"

        /** Sent inside the app when the install's campaign landing was found. */
        const val ACTION_LANDING_CHECKED = "com.telnonia.followly.action.LANDING_CHECKED"

        @JvmStatic
        fun sendLocalBroadcast(app: App) {
            // setPackage limits delivery to receivers in this app's own package.
            app.sendBroadcast(Intent(ACTION_LANDING_CHECKED).setPackage(app.packageName))
        }
    }
}
