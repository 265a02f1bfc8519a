/*
 * OkHttp Authenticator used when a response demands authentication. It clears the stored session,
 * starts the app's launch activity in a fresh task and ends the process, so the request is never
 * retried.
 */
package app.network.auth

import android.content.Context
import android.content.Intent

import e.b.a.r.a.prefs.PrefsStore

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class LoginRedirectAuthenticator @Inject constructor(
    val context: Context,
    val preferencesRepository: PrefsStore
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Authentication failed: clear the session and restart the app
        preferencesRepository.clearSession()

        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )

        val intent = Intent.makeRestartActivityTask(launchIntentForPackage?.component)
        context.startActivity(intent)

        Runtime.getRuntime().exit(0)

        // Returning null tells OkHttp to give up rather than retry with new credentials.
        return null
    }
}
