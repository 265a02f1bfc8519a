/*
 * Picks at most five of the given posts that have at least one comment, in
 * PostCommentCountDescComparator order, and returns an empty set if an exception is thrown.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.posts.Post
import app.repository.instagram.PostCommentCountDescComparator

class MostCommentedPosts(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {

    suspend fun execute() : Set<Post> {
        val analyzer = analyzeProfileScope.viewModel.profileAnalyzer
        return try {
            // Posts with zero comments are dropped before sorting, and toSet keeps the sorted
            // order.
            posts.filter { it.commentCount > 0 }.sortedWith(PostCommentCountDescComparator()).take(5).toSet()
        }catch (e : Exception){
            setOf()
        }
    }

}
