/*
 * Returns the first five posts after ordering by PostLikeCountAscComparator, or an empty set if
 * sorting throws.
 */
package app.home

import app.repository.instagram.PostLikeCountAscComparator
import com.telnonia.followly.data.remote.model.response.posts.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Task for computing least liked posts
 */
class DeferredLeastLikedPostsTask(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {
    lateinit var scope: CoroutineScope

    fun execute(): Set<Post> {
        return try {
            // No zero-count filter applies here; toSet keeps the sorted order.
            posts.sortedWith(PostLikeCountAscComparator())
                .take(5)
                .toSet()
        } catch (ex: Exception) {
            emptySet()
        }
    }
}
