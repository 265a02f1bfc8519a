/*
 * Rebuilds each outgoing request with four extra headers and passes it down the chain; the
 * original request object is left unchanged.
 */
package app.network.galdenor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the credit-card provider's credentials and the JSON headers to every request of its client.
 */
class GaldenorHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("AccessKey", ACCESS_KEY)
            .addHeader("AccessSecret", ACCESS_SECRET)
            .addHeader("ApplicationId", APPLICATION_ID)
            .addHeader("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val ACCESS_KEY = "YOUR_GALDENOR_ACCESS_KEY"
        const val ACCESS_SECRET = "YOUR_GALDENOR_ACCESS_SECRET"
        const val APPLICATION_ID = "YOUR_GALDENOR_APPLICATION_ID"
    }
}
