/*
 * Returns the accounts in followerUsers whose id matches no account in followingUsers, meaning
 * followers who are not followed back.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.user.UserInfo
import app.logging.Logger

class NotFollowingsTask(private val analyzeProfileScope: AnalyzeProfileScope) {

    suspend fun execute(): MutableSet<UserInfo> {
        //reference to view model for data
        val viewModel = analyzeProfileScope.viewModel
        val analyzer = viewModel.profileAnalyzer
        val followers = viewModel.followerUsers
        val followings  = viewModel.followingUsers

        //followers that are not among the followings
        val set : MutableSet<UserInfo> =  mutableSetOf()
        try {
            // Each follower is checked by a linear scan of the followings, so 200 followers and
            // 100 followings take up to 20,000 id comparisons.
            followers.filterTo(set) { followItem ->
                val result = followings.firstOrNull { userItem ->
                    userItem.id == followItem.id
                }
                // A null match means no following has this id, so the account is kept.
                result == null
            }
        }catch (e : Exception){
            // Accounts added before the exception stay in the returned set.
            Logger.log(e.message ?: "")
        }

        return set
    }

}
