/*
 * Welcome screen that can load an interstitial ad and then leads to the login screen. In onCreate
 * it subscribes to the view model's messages and events, then posts to messages either an ad unit
 * id read from Firebase Remote Config or null. Tapping the container posts to events, whose
 * observer opens LoginActivity and finishes this screen.
 */
package com.telnonia.followly.ui.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.config.observeEvents
import app.config.observeMessages
import app.config.orFalse
import app.databinding.LoginBaseBinding
import app.ui.base.BaseActivity
import app.ui.welcome.ads.ConfigViewModel
import app.ui.welcome.ads.WelcomeAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.remoteconfig.ktx.get
import com.telnonia.followly.R
import com.telnonia.followly.ui.login.LoginActivity

class WelcomeActivity : BaseActivity<LoginBaseBinding>() {

    companion object {
        private const val IAP_REQUEST_CODE = 2
    }

    override fun getLayoutResId(): Int = R.layout.activity_welcome

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The called screen was cancelled and reported an error
        if (requestCode == IAP_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED
            && data?.hasExtra("error_occurred").orFalse()
        ) {
            handleResultError()
        }
    }

    /**
     * Created lazily without locking on first use, which happens in the with block of onCreate.
     */
    private val viewModel: ConfigViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelProvider.get(ConfigViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered before messages.call, so the handler is attached by the
        // time the ad unit id or null is posted.
        with(viewModel) {
            messages.observeMessages(this@WelcomeActivity) {
                showInterstitialAd(it)
            }
            events.observeEvents(this@WelcomeActivity) {
                navigateToLogin()
            }
            // Premium users, subscribed users and a disabled remote flag all lead to
            // messages.call(null), so only non-paying users with the flag on receive an ad unit
            // id.
            if (!preferencesRepository.isPremium && !preferencesRepository.isSubscribed)
                if (remoteConfigRepository.firebaseRemoteConfig["android_AdvertisingId1_Enabled"].asBoolean()) {
                    val key = remoteConfigRepository.firebaseRemoteConfig["android_AdvertisingId1"].asString()
                    messages.call(key)
                } else {
                    messages.call(null)
                }
            else {
                messages.call(null)
            }
        }
        binding.container.setOnClickListener { viewModel.events.call(null) }
    }

    private fun navigateToLogin() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        startActivity(loginIntent)
        // finish ends this activity, so pressing Back from the login screen does not return here.
        finish()
    }

    private fun showInterstitialAd(key: String) {
        val clickAd = InterstitialAd(this)
        clickAd.adUnitId = key
        clickAd.loadAd(AdRequest.Builder().build())
        clickAd.adListener = WelcomeAdListener(this, clickAd)
    }
}
