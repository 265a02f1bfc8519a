/*
 * Returns the posts reordered by PostLikeCountDescThirdComparator, keeping every post.
 */
package app.home

import app.repository.instagram.PostLikeCountDescThirdComparator
import com.telnonia.followly.data.remote.model.response.posts.Post

class DeferredMostLikedVideos(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {

    suspend fun invoke(): Set<Post> {
        val coroutineAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        return try {
            // toSet preserves the sorted order, so callers can iterate the result in rank order.
            posts.sortedWith(PostLikeCountDescThirdComparator()).toSet()
        } catch (ex: Exception) {
            // A comparator failure yields an empty set and is not logged.
            emptySet()
        }
    }


}
