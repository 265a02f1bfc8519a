/*
 * Suspend contract for storing, listing and deleting reposts. deleteRepost takes a Long id, while
 * getRepost takes a String id and returns a nullable result.
 */
package app.repost.remote

import com.telnonia.followly.data.remote.model.response.repost.RepostResponse

interface RepostApi {
    suspend fun getReposts(): List<RepostResponse>
    suspend fun saveRepost(repost: RepostResponse)
    suspend fun deleteRepost(postId: Long)
    suspend fun getRepost(postId: String): RepostResponse?
}
