package app.searchuser

import com.telnonia.followly.data.remote.model.response.user.UserInfo

/**
 * Users found for the last query; isPremium decides whether the subscribe header is shown.
 */
data class SearchUserPageViewState(
    val isPremium: Boolean,
    val searchedUsers: List<UserInfo> = emptyList()
)
