/*
 * Picks up to five commented posts ordered by PostCommentCountAscComparator, returning an empty
 * set if that fails.
 */
package app.home

import app.repository.instagram.PostCommentCountAscComparator
import com.telnonia.followly.data.remote.model.response.posts.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Task for computing least commented posts
 */
class DeferredLeastCommentedPostsTask(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {
    lateinit var scope: CoroutineScope

    fun execute(): Set<Post> {
        return try {
            // Zero-comment posts are dropped first; toSet builds a LinkedHashSet, so the
            // comparator order survives.
            posts.filter { it.commentCount > 0 }
                .sortedWith(PostCommentCountAscComparator())
                .take(5)
                .toSet()
        } catch (ex: Exception) {
            emptySet()
        }
    }
}
