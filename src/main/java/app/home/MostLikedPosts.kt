/*
 * Orders the given posts with PostLikeCountDescSecondComparator and keeps the first five as an
 * ordered set, returning an empty set if an exception is thrown.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.posts.Post
import app.repository.instagram.PostLikeCountDescSecondComparator

class MostLikedPosts(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val posts: Set<Post>
) {

    suspend fun execute() : Set<Post> {
        val analyzer = analyzeProfileScope.viewModel.profileAnalyzer
        return try {
            // Posts with zero likes are not filtered out, so they can fill the five slots when
            // there are few posts.
            posts.sortedWith(PostLikeCountDescSecondComparator()).take(5).toSet()
        }catch (e : Exception){
            setOf()
        }
    }

}
