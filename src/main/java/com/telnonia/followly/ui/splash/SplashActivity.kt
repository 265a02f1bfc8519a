/*
 * Decides the app's first screen. onCreate subscribes to SplashViewModel's home and login events,
 * then starts aresRegisterAndInit with two values from AppUtils, but only when a network is
 * connected. Whichever event fires opens Home or Welcome and finishes the splash. With no
 * connection nothing is started, and a dialog that can't be cancelled leaves the next step to
 * SplashDismissAction.
 */
package com.telnonia.followly.ui.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.Observer
import app.config.AppUtils
import app.databinding.RelativeLayoutBinding
import app.splash.SplashViewModel
import app.ui.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.HomeActivity
import com.telnonia.followly.ui.welcome.WelcomeActivity
import unnamed.SplashDismissAction

/**
 * Launcher screen: registers the device on the app's backend, then opens Home for a logged-in
 * user, else Welcome. Without a connection it offers a retry first.
 */
class SplashActivity : BaseActivity<RelativeLayoutBinding>() {

    @JvmField
    val viewModel: Lazy<SplashViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        viewModelProvider.get(SplashViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel.value) {
            navigateHomeEvent.observe(this@SplashActivity, Observer { navigateTo(HomeActivity::class.java) })
            navigateLoginEvent.observe(this@SplashActivity, Observer { navigateTo(WelcomeActivity::class.java) })
        }
        if (isConnected()) {
            viewModel.value.aresRegisterAndInit(AppUtils.getPrimaryParam(this), AppUtils.getSecondaryParam(this))
        } else {
            showConnectionErrorDialog()
        }
    }

    private fun isConnected(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, and the comparison with true turns
        // that into false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    private fun showConnectionErrorDialog() {
        MaterialDialog(this).show {
            title(R.string.error)
            message(R.string.an_error_occurred)
            cancelable(false)
            // Index 0 goes with try again and 1 with cancel; both reach SplashDismissAction along
            // with this activity.
            positiveButton(R.string.try_again, click = SplashDismissAction(0, this@SplashActivity))
            negativeButton(R.string.cancel, click = SplashDismissAction(1, this@SplashActivity))
        }
    }

    private fun navigateTo(screen: Class<*>) {
        startActivity(Intent(this, screen))
        // Finishing here keeps the splash out of the back stack, so pressing back in Home or
        // Welcome doesn't return to it.
        finish()
    }
}
