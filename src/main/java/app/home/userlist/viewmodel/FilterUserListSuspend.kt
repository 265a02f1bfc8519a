/*
 * Filters the loaded user list by a search query off the main thread. It then publishes a filtered
 * copy of the page state on the main dispatcher.
 */
package app.home.userlist.viewmodel

import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun filterUserListSuspend(userListViewModel: UserListViewModel, query: String) {
    // Keeps only users whose username or full name contains the query, ignoring case
    val userList = userListViewModel.users.value?.userList.orEmpty().run {
        mutableListOf<UserInfo>().apply {
            // Copies every entry into a new list, so removals never touch the list held in users.
            this@run.mapTo(this) { it }
            with(iterator()) {
                while (hasNext()) {
                    next().also {
                        if (((it?.username).orEmpty().contains(query, true).not() &&
                            ((it?.fullName).orEmpty().contains(query, true)).not())) {
                            remove()
                        }
                    }
                }
            }
        }
    }

    // The result is assigned on the main dispatcher and users stays unfiltered; if users has no
    // value, userEvent becomes null.
    withContext(Dispatchers.Main) {
        userListViewModel.userEvent.value = (userListViewModel.users.value?.copy(userList = userList))
    }
}
