/*
 * The bare @GET together with @Url makes Retrofit use the given address in place of the client's
 * base URL.
 */
package app.network.evtetra

import com.telnonia.followly.data.remote.model.response.evtetra.VerifyResponse
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Checks a finished phone verification session; the caller passes the full session URL.
 */
interface VerifyApi {

    @GET
    suspend fun verify(@Url url: String): VerifyResponse
}
