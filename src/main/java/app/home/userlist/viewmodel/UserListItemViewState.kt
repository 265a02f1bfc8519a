/*
 * Per-row binding state that wraps a UserInfo and exposes its full name.
 */
package app.home.userlist.viewmodel

import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class UserListItemViewState(@JvmField val userInfo: UserInfo) {
    val fullName get() = userInfo.fullName
}
