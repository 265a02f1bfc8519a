/*
 * Keeps the posts whose videos field is non-null, or returns an empty set on any exception.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.posts.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Task for filtering video posts
 */
class DeferredVideoPostsTask(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {
    lateinit var scope: CoroutineScope

    fun execute(): Set<Post> {
        return try {
            // Iteration order of the input set is preserved in the result.
            posts.filter { it.videos != null }.toSet()
        } catch (ex: Exception) {
            emptySet()
        }
    }
}
