/*
 * Returns all posts with a positive comment count, ordered by PostCommentCountAscSecondComparator,
 * with no size limit.
 */
package app.home

import app.repository.instagram.PostCommentCountAscSecondComparator
import com.telnonia.followly.data.remote.model.response.posts.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Task for computing least commented videos
 */
class DeferredLeastCommentedVideosTask(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {
    lateinit var scope: CoroutineScope

    fun execute(): Set<Post> {
        return try {
            posts.filter { it.commentCount > 0 }
                .sortedWith(PostCommentCountAscSecondComparator())
                .toSet()
        } catch (ex: Exception) {
            // Any exception from filtering or the comparator yields an empty set rather than
            // propagating.
            emptySet()
        }
    }
}
