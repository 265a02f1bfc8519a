/*
 * Rebuilds each request with one added header and hands it down the chain. addHeader appends, so
 * an existing header of that name stays alongside the new one.
 */
package app.network.ralnezo

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the receipt service's API key to every request of its client.
 */
class ApiKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("x-api-key", API_KEY)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val API_KEY = "YOUR_RALNEZO_API_KEY"
    }
}
