/*
 * Declares token verification, returning a Flow of Resource-wrapped VerifyResponse values to
 * collect.
 */
package app.evtetra.repository

import app.resource.Resource
import com.telnonia.followly.data.remote.model.response.evtetra.VerifyResponse
import kotlinx.coroutines.flow.Flow

interface EvteTraApi {
    suspend fun verify(token: String): Flow<Resource<VerifyResponse>>
}
