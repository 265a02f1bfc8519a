package app.home

import app.repository.instagram.PostLikeCountDescComparator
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
            // Uses the descending like comparator with no limit, so the result is ordered
            // most-liked first and includes every post.
            posts.sortedWith(PostLikeCountDescComparator())
                .toSet()
        } catch (ex: Exception) {
            emptySet()
        }
    }
}
