/*
 * Retrofit interface for the blocker service. One form-encoded POST fetches the blocked users for
 * an account id, and one POST uploads a list of blocked users as the body.
 */
package app.network

import com.telnonia.followly.data.remote.model.request.blocker.SendBlockedUsersRequest
import com.telnonia.followly.data.remote.model.response.blocker.BlockerResponse
import com.telnonia.followly.data.remote.model.response.blocker.BlockerUser

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BlockerApi {

    /**
     * FormUrlEncoded is required for the Field parameter, so user_id is sent as a form field.
     */
    @FormUrlEncoded
    @POST("get_blocked_user")
    suspend fun getBlockedUsers(
        @Field("user_id") instagramId: Long,
    ): BlockerResponse<List<BlockerUser>>

    @POST("create_blocked_user")
    suspend fun createBlockedUser(@Body blockedUsersRequest: SendBlockedUsersRequest): ResponseBody
}
