/*
 * Keeps every given post that has at least one comment, ordered by
 * PostCommentCountDescSecondComparator, and returns an empty set if an exception is thrown.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.posts.Post
import app.repository.instagram.PostCommentCountDescSecondComparator

class MostCommentedVideos(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {

    suspend fun execute() : Set<Post> {
        val analyzer = analyzeProfileScope.viewModel.profileAnalyzer
        return try {
            // Unlike the top-comment list, this result is not cut to five posts.
            posts.filter { it.commentCount > 0 }.sortedWith(PostCommentCountDescSecondComparator()).toSet()
        }catch (e : Exception){
            setOf()
        }
    }

}
