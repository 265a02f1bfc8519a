/*
 * Runs Instagram's web login inside a WebView and turns the cookies it leaves into a saved
 * session. onCreate clears old cookies and loads the login page. The WebViewClient checks the
 * cookies as each page starts or finishes, and readSession hands the user id and session id to
 * InstagramLoginViewModel once. The view model's credentialsSavedEvent then opens Home as a fresh
 * task, while main-frame load errors show a dialog whose retry goes back through
 * refreshConnection.
 */
package com.telnonia.followly.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import app.databinding.ToolbarWebBinding
import app.instagram.login.InstagramLoginViewModel
import app.network.ServerSetting
import app.ui.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.telnonia.followly.R
import com.telnonia.followly.ui.home.HomeActivity
import unnamed.LoginDismissAction

/**
 * Instagram's web login in a WebView. Once the page holds the session cookies (ds_user_id and
 * sessionid), they are saved and Home opens.
 */
class LoginActivity : BaseActivity<ToolbarWebBinding>() {

    private val viewModel: InstagramLoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelProvider.get(InstagramLoginViewModel::class.java)
    }

    /**
     * This flag is set before the save call and never reset, so later page loads in this activity
     * never save a second time.
     */
    private var credentialsSaved = false

    override fun getLayoutResId(): Int = R.layout.activity_login

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.credentialsSavedEvent.observe(this, Observer { navigateToHome() })

        binding.leftButton.setOnClickListener { onBackPressed() }
        binding.rightButton.setOnClickListener { finish() }

        // A session left in the WebView from an earlier login must not log in again by itself.
        CookieManager.getInstance().removeAllCookies(null)
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = LoginWebViewClient()
            loadUrl(loginUrl())
        }
    }

    private inner class LoginWebViewClient : WebViewClient() {
        /**
         * Cookies are checked at both the start and the end of every page; the credentialsSaved
         * guard in readSession makes the repeated calls harmless once the session is saved.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            readSession(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            readSession(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only failures of the page itself raise the dialog; failed images, scripts and other
            // subresources are ignored.
            if (request.isForMainFrame) showConnectionErrorDialog()
        }
    }

    /** Saves the session once the page's cookies carry both the user id and the session id. */
    private fun readSession(url: String) {
        if (credentialsSaved) return
        val cookies = CookieManager.getInstance().getCookie(url) ?: return
        // Parses the cookie text, for example "a=1; ds_user_id=42; sessionid=s=t". Each piece is
        // trimmed and split at its first "=" only, so a value holding "=" stays whole (sessionid
        // becomes "s=t"). A piece without "=" is dropped, and when a name repeats the last value
        // wins.
        val values = cookies.split(";")
            .map { it.trim().split("=", limit = 2) }
            .filter { it.size == 2 }
            .associate { it[0].trim() to it[1].trim() }
        val userId = values[COOKIE_USER_ID]
        val sessionId = values[COOKIE_SESSION_ID]
        // An empty value counts as absent, so a cookie such as "sessionid=" leaves the check
        // waiting for a later page.
        if (!userId.isNullOrEmpty() && !sessionId.isNullOrEmpty()) {
            credentialsSaved = true
            viewModel.saveInstagramUserIdAndSessionId(userId, sessionId)
        }
    }

    private fun showConnectionErrorDialog() {
        // The dialog is skipped when isActiveState() returns false, since a dialog needs a live
        // window to attach to.
        if (!isActiveState()) return
        MaterialDialog(this).show {
            title(R.string.error)
            message(R.string.an_error_occurred)
            // Because the dialog can't be cancelled, it closes only through one of its two
            // buttons, which LoginDismissAction handles with index 0 or 1.
            cancelable(false)
            positiveButton(R.string.try_again, click = LoginDismissAction(0, this@LoginActivity))
            negativeButton(R.string.cancel, click = LoginDismissAction(1, this@LoginActivity))
        }
    }

    private fun navigateToHome() {
        // NEW_TASK with CLEAR_TASK empties the task first, so pressing back in Home can't return
        // to this login page.
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    companion object {
        const val COOKIE_USER_ID = "ds_user_id"
        const val COOKIE_SESSION_ID = "sessionid"

        /** Instagram's web login page, through the server setting. */
        @JvmStatic
        fun loginUrl(): String = ServerSetting.url("https://www.instagram.com/accounts/login/")

        /** Loads the login page again (the retry of the connection error dialog). */
        @JvmStatic
        fun refreshConnection(activity: LoginActivity) {
            activity.binding.webView.loadUrl(loginUrl())
        }
    }
}
