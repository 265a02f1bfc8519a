/*
 * Adds up the commentCount of every post in the view model's userPosts and returns the total.
 */
package app.home

import app.logging.Logger

class CommentCountTask(private val analyzeProfileScope: AnalyzeProfileScope) {

    suspend fun execute(): Int {
        val analyzer = analyzeProfileScope.viewModel.profileAnalyzer
        var result = 0
        val posts = analyzeProfileScope.viewModel.userPosts
        // If an exception is thrown partway through, its message is logged and the sum gathered so
        // far is returned.
        try {
            posts.forEach { post ->
                result += post.commentCount
            }
        }catch (e : Exception){
            Logger.log(e.message ?: "")
        }

        return result
    }

}
