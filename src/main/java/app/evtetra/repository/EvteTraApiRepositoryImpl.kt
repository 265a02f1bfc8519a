/*
 * Implements EvteTraApi by passing each token unchanged to VerifyApi, with fetch turning that
 * suspend call into the Flow of Resource values the caller collects.
 */
package app.evtetra.repository

import app.network.evtetra.VerifyApi
import app.config.fetch
import app.resource.Resource
import com.telnonia.followly.data.remote.model.response.evtetra.VerifyResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class EvteTraApiRepositoryImpl @Inject constructor(private val evteTraApiService: VerifyApi) :
    EvteTraApi {
    override suspend fun verify(token: String): Flow<Resource<VerifyResponse>> {
        return fetch { evteTraApiService.verify(token) }
    }

}
