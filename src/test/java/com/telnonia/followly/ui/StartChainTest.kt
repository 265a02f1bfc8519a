/*
 * Launches each start activity with Robolectric, waits until it is finishing, and reads the next
 * started activity from its shadow. Splash is tested without a session, with the app API host
 * marked down, and after TestSupport.logIn. Welcome is tested after a tap on its login frame.
 * Login is tested by setting session cookies and calling the WebView client's onPageFinished by
 * hand.
 */
package com.telnonia.followly.ui

import android.webkit.CookieManager
import android.webkit.WebView
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.home.HomeActivity
import com.telnonia.followly.ui.login.LoginActivity
import com.telnonia.followly.ui.splash.SplashActivity
import com.telnonia.followly.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start chain: splash routes by session, welcome leads to login, login keeps the session cookies and opens home. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @Test
    fun splashWithoutSessionRegistersAndOpensWelcome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.waitUntil { splash.isFinishing }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // If this fails, its message is the list of recorded requests; both register and init must
        // have been posted.
        assertTrue(TestSupport.server.requests.toString(), TestSupport.server.requests.containsAll(listOf("POST /app-api.example/api/register", "POST /app-api.example/api/init")))
    }

    @Test
    fun splashStillRoutesWhenRegistrationFails() {
        // Marks the app API host as down on the local server. The reset in finally restores it
        // even if the assertion fails.
        TestSupport.server.down += "app-api.example"
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            TestSupport.waitUntil { splash.isFinishing }
            assertEquals(WelcomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        } finally {
            TestSupport.server.reset()
        }
    }

    @Test
    fun splashWithSessionOpensHome() {
        // Stores a session before splash starts, so splash's session check finds one.
        TestSupport.logIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.waitUntil { splash.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun welcomeTapOpensLogin() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<android.view.View>(R.id.frameLayoutInstagramLogin).performClick()
        TestSupport.waitUntil { welcome.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
    }

    @Test
    fun loginSavesSessionCookiesAndOpensHome() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val webView = login.findViewById<WebView>(R.id.webView)
        assertEquals(LoginActivity.loginUrl(), shadowOf(webView).lastLoadedUrl)
        // The home URL is the login URL with its login path removed. The cookies are set on it
        // before the page-finished callback runs.
        val home = LoginActivity.loginUrl().replace("accounts/login/", "")
        CookieManager.getInstance().setCookie(home, "ds_user_id=1001")
        CookieManager.getInstance().setCookie(home, "sessionid=s3ss10n")
        // Nothing in the test loads the page, so the client's finish callback is called directly
        // with the home URL.
        shadowOf(webView).webViewClient.onPageFinished(webView, home)
        TestSupport.waitUntil { login.isFinishing }
        assertTrue(TestSupport.app.preferencesRepository.isLoggedIn())
        assertEquals("1001", TestSupport.app.preferencesRepository.getInstagramUserId())
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }
}
