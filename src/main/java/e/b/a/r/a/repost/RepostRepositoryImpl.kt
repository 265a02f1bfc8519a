/*
 * Passes each repost call straight to the injected RepostApi, with no caching, mapping or error
 * handling, so API exceptions reach the caller.
 */
package e.b.a.r.a.repost

import app.repost.remote.RepostApi
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse
import javax.inject.Inject

class RepostRepositoryImpl @Inject constructor(
    private val repostResponseDao: RepostApi
) : RepostRepository {

    override suspend fun getReposts(): List<RepostResponse> {
        return repostResponseDao.getReposts()
    }

    override suspend fun saveRepost(repostResponse: RepostResponse) {
        repostResponseDao.saveRepost(repostResponse)
    }

    override suspend fun deleteRepost(id: Long) {
        repostResponseDao.deleteRepost(id)
    }

    /**
     * The lookup takes a String id while deletion takes a Long. The result is null whenever the
     * API returns null.
     */
    override suspend fun getRepostById(id: String): RepostResponse? {
        return repostResponseDao.getRepost(id)
    }
}
