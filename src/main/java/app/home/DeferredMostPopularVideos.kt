/*
 * Returns every post reordered by PostEngagementDescSecondComparator, with no limit on how many
 * are returned.
 */
package app.home

import app.repository.instagram.PostEngagementDescSecondComparator
import com.telnonia.followly.data.remote.model.response.posts.Post

class DeferredMostPopularVideos(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {

    suspend fun invoke(): Set<Post> {
        val coroutineAnalyzer = analyzeProfileScope.viewModel.profileAnalyzer
        return try {
            // toSet keeps the comparator's order for iteration.
            posts.sortedWith(PostEngagementDescSecondComparator()).toSet()
        } catch (ex: Exception) {
            // On an exception the caller gets an empty set rather than a partial list.
            emptySet()
        }
    }


}
