/*
 * Page state for the user list screen, with its title and visibility flags.
 */
package app.home.userlist.viewmodel

import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class UserListPageViewState(
    @JvmField
    val userList: List<UserInfo>,
    val premium: Boolean,
    val title : String,
    val profileViewers : Boolean
){
    /**
     * Premium always hides viewers: premium=true gives false, otherwise profileViewers passes
     * through.
     */
    val isProfileViewersVisible : Boolean get() = if(premium) false else profileViewers
}
