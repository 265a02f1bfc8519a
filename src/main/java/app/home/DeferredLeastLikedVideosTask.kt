package app.home

import app.repository.instagram.PostLikeCountAscComparator
import com.telnonia.followly.data.remote.model.response.posts.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Task for computing least liked videos
 */
class DeferredLeastLikedVideosTask(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {
    lateinit var scope: CoroutineScope

    fun execute(): Set<Post> {
        return try {
            // Uses the ascending like comparator with no limit, so the result is ordered
            // least-liked first and includes every post.
            posts.sortedWith(PostLikeCountAscComparator())
                .toSet()
        } catch (ex: Exception) {
            emptySet()
        }
    }
}
