/*
 * Suspend operations to list, save, delete and look up reposts as RepostResponse objects.
 */
package e.b.a.r.a.repost

import com.telnonia.followly.data.remote.model.response.repost.RepostResponse

interface RepostRepository {
    suspend fun getReposts(): List<RepostResponse>
    suspend fun saveRepost(repostResponse: RepostResponse)
    suspend fun deleteRepost(id: Long)
    suspend fun getRepostById(id: String): RepostResponse?
}
