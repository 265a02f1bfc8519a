/*
 * Ranks the posts with PostEngagementDescComparator and returns the top five in that order.
 */
package app.home

import app.repository.instagram.PostEngagementDescComparator
import com.telnonia.followly.data.remote.model.response.posts.Post

class DeferredMostPopularPosts(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {

    suspend fun invoke(): Set<Post> {
        val profileAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        return try {
            posts
                .sortedWith(PostEngagementDescComparator())
                .take(5)
                .toSet()
        } catch (ex: Exception) {
            // Any exception during sorting produces an empty set, with nothing logged.
            emptySet()
        }
    }


}
