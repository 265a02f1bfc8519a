/*
 * Collects the follower accounts whose username appears in the topLikers list of any user post,
 * matching by username rather than by id.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class TopLikersTask(private val analyzeProfileScope: AnalyzeProfileScope) {

    suspend fun execute(): MutableSet<UserInfo> {
        //reference to view model for data
        val viewModel = analyzeProfileScope.viewModel
        val analyzer = viewModel.profileAnalyzer
        val followers = viewModel.followerUsers
        val posts  = viewModel.userPosts

        val set : MutableSet<UserInfo> =  mutableSetOf()
        try {
            // Posts with null topLikers are skipped, and a liker who is not among the followers
            // adds nothing.
            posts.forEach { post ->
                post.topLikers?.forEach { username ->
                    followers.firstOrNull { item ->
                        item.username == username
                    }?.let {
                        // The follower object found is the same one each time, so a user in
                        // several posts' topLikers appears only once in the set.
                        set.add(it)
                    }
                }
            }
        }catch (e : Exception){
            // Followers collected before the exception are still returned.
            Logger.log(e.message ?: "")
        }

        return set
    }

}
