/*
 * Returns the user post with the highest likeCount, or null when there are no posts or an
 * exception is thrown.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.posts.Post

class MostLikedPost(private val analyzeProfileScope: AnalyzeProfileScope) {

    suspend fun execute() : Post? {
        //reference to view model for data
        val viewModel = analyzeProfileScope.viewModel
        val analyzer = viewModel.profileAnalyzer
        val posts  = viewModel.userPosts
        return try {
            // On a tie, maxByOrNull returns the first post found with the top count.
            posts.maxByOrNull { it.likeCount }
        }catch (e : Exception){
            null
        }
    }

}
