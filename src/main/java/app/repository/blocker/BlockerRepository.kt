/*
 * Declares suspend calls to read blocked users for a numeric id, wrapped in BlockerResponse, and
 * to send a blocked-user request, returning the raw body.
 */
package app.repository.blocker

import com.telnonia.followly.data.remote.model.request.blocker.SendBlockedUsersRequest
import com.telnonia.followly.data.remote.model.response.blocker.BlockerResponse
import com.telnonia.followly.data.remote.model.response.blocker.BlockerUser
import okhttp3.ResponseBody

interface BlockerRepository {
    suspend fun getBlockedUsers(instaId: Long): BlockerResponse<List<BlockerUser>>
    suspend fun sendBlockedUsers(request: SendBlockedUsersRequest): ResponseBody
}
