package app.searchuser

import com.telnonia.followly.data.remote.model.response.user.UserInfo

/**
 * One row of the search results; userInfo is null for the header.
 */
data class SearchUserItem(
    val type: SearchUserItemType,
    val userInfo: UserInfo?
)
