/*
 * Shared helpers for the Robolectric tests: the running App, the shared LocalServer, a login that
 * stores the session ids, and a polling wait. logIn posts a form to the server's login path and
 * turns the Set-Cookie headers into name-value pairs. It then saves two of those values through
 * preferencesRepository.
 */
package com.telnonia.followly

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer
import java.net.HttpURLConnection
import java.net.URL

/** What the tests share: the app under test, the local server, a logged-in session, waiting for work off the main thread. */
object TestSupport {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    val server: LocalServer get() = LocalServer.shared()

    /** Logs in on the server's login page, as the WebView would, and keeps the session as LoginActivity does. */
    fun logIn(username: String = "demo", password: String = "demo123") {
        val post = URL(server.baseUrl() + "/www.instagram.com/accounts/login/").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Set-Cookie headers read are those of the login
        // response itself.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("username=$username&password=$password".toByteArray()) }
        val cookies = post.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }.values.flatten()
            .associate { it.substringBefore(';').split('=', limit = 2).let { (k, v) -> k to v } }
        app.preferencesRepository.saveInstagramSession(cookies.getValue("ds_user_id"), cookies.getValue("sessionid"))
    }

    /** Runs the main looper until the condition holds, giving background threads (network, database) time; the looper's clock follows. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Fails after timeoutMs of wall-clock time, ten seconds by default. Each failure comes
            // only after the condition has been checked once more.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
    }
}
