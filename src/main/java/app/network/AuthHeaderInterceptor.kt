/*
 * Adds a fixed x-authorization-header value to every request passing through this OkHttp
 * interceptor, then forwards the rebuilt request.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .addHeader("x-authorization-header", "YOUR_AUTHORIZATION_KEY")

        return chain.proceed(requestBuilder.build())
    }

    companion object
}
