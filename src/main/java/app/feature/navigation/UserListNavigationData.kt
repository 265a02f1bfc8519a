/*
 * Pairs a nullable navigation direction with a non-null list of user info entries.
 */
package app.feature.navigation

import com.telnonia.followly.data.remote.model.response.user.UserInfo
import androidx.navigation.NavDirections

data class UserListNavigationData(val direction: NavDirections?, val data: List<UserInfo>)
