/*
 * Implements BlockerRepository by forwarding each suspend call to the injected BlockerApi with its
 * argument unchanged; nothing is caught, so errors thrown by the API reach the caller.
 */
package app.repository.blocker

import app.network.BlockerApi
import com.telnonia.followly.data.remote.model.request.blocker.SendBlockedUsersRequest
import com.telnonia.followly.data.remote.model.response.blocker.BlockerResponse
import com.telnonia.followly.data.remote.model.response.blocker.BlockerUser
import okhttp3.ResponseBody
import javax.inject.Inject

class BlockerRepositoryImpl @Inject constructor(private val blockerApiService: BlockerApi) :
    BlockerRepository {

    override suspend fun getBlockedUsers(instaId: Long): BlockerResponse<List<BlockerUser>> {
        return blockerApiService.getBlockedUsers(instaId)
    }

    /**
     * Maps to the API's createBlockedUser; only the name differs, and the request passes through
     * as given.
     */
    override suspend fun sendBlockedUsers(request: SendBlockedUsersRequest): ResponseBody {
        return blockerApiService.createBlockedUser(request)
    }
}
