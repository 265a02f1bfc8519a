package app.feature.navigation

import com.telnonia.followly.data.remote.model.response.user.UserInfo
import y.u.o_2

/**
 * Equality compares direction and the list's elements in order.
 */
data class UserListNavigationData(val direction: o_2?, val userList: List<UserInfo>)
