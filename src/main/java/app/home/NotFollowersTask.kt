/*
 * Returns the accounts in followingUsers whose id matches no account in followerUsers, meaning
 * accounts that are followed but do not follow back.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class NotFollowersTask(private val analyzeProfileScope: AnalyzeProfileScope) {

    suspend fun execute(): MutableSet<UserInfo> {
        //reference to view model for data
        val viewModel = analyzeProfileScope.viewModel
        val analyzer = viewModel.profileAnalyzer
        val followers = viewModel.followerUsers
        val followings  = viewModel.followingUsers

        //followings that are not among the followers
        val set : MutableSet<UserInfo> =  mutableSetOf()
        try {
            // Each following is checked by a linear scan of the followers, so 100 followings and
            // 200 followers take up to 20,000 id comparisons.
            followings.filterTo(set) { followItem ->
                val result = followers.firstOrNull { userItem ->
                    userItem.id == followItem.id
                }
                // A null match means no follower has this id, so the account is kept.
                result == null
            }
        }catch (e : Exception){
            // Accounts added before the exception stay in the returned set.
            Logger.log(e.message ?: "")
        }

        return set
    }

}
