/*
 * Stamps every request with a cookie built from the stored user id and session id, plus fixed
 * content-type, cache, language and user-agent headers, and then checks the reply. A 403 whose
 * JSON body has a message of login_required clears the session, restarts the launch activity in a
 * new task and exits the process. Any other response is returned untouched, and so is a body that
 * fails to parse as JSON.
 */
package app.network.auth

import android.content.Context
import android.content.Intent

import app.resource.HttpStatus
import e.b.a.r.a.prefs.PrefsStore

import org.json.JSONObject

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class SessionCookieInterceptor @Inject constructor(
    val context: Context,
    val preferencesRepository: PrefsStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()

        // If either stored value is null, String.format writes the text null into the cookie.
        val cookieHeader = String.format(
            "ds_user_id=%s;sessionid=%s",
            preferencesRepository.getInstagramUserId(),
            preferencesRepository.getInstagramSessionId()
        )

        request = builder
            .addHeader("Cookie", cookieHeader)
            .addHeader("Content-Type", "application/json")
            .addHeader("Cache-Control", "no-cache")
            .addHeader("Content-Language", "en")
            .addHeader(
                "User-Agent",
                "Instagram 10.20.0(iPhone10,6; iOS 12_1_2;en_US; en-US; ) AppleWebKit/420+"
            )
            .build()

        val response = chain.proceed(request)

        if (response.code == HttpStatus.Forbidden.value) {

            try {
                // peekBody copies up to the given byte count without consuming the body, so the
                // caller can still read the response. Long.MAX_VALUE buffers the whole body.
                val peekBody = response.peekBody(Long.MAX_VALUE)
                val json = JSONObject(peekBody.string())

                if (json.has("message") && json.getString("message") == "login_required") {

                    // Session is no longer valid: clear it and restart the app
                    preferencesRepository.clearSession()

                    val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(
                        context.packageName
                    )

                    val intent = Intent.makeRestartActivityTask(launchIntentForPackage?.component)
                    context.startActivity(intent)

                    Runtime.getRuntime().exit(0)

                    return response
                }
            } catch (ignore: Exception) {

            }

        }

        return response
    }

    companion object {
    }
}
