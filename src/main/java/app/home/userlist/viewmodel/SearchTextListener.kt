/*
 * Handles text-change events from a search field. Empty text clears the filter, and any other text
 * launches a background filter; the latest text is kept in pendingUsername.
 */
package app.home.userlist.viewmodel

import com.telnonia.followly.ui.home.userlist.UserListFragment
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent

internal class SearchTextListener<T>(private val fragment: UserListFragment) : Consumer<T> {
    override fun accept(t: T) {
        (t as TextViewTextChangeEvent).run {
            val vm = fragment.listViewModel
            text.toString().run {
                if (isEmpty()) {
                    vm.userEvent.value = null
                    if (vm.pendingUsername?.isNotEmpty() == true) {
                        // After a previous non-empty query, assigning a copy re-emits the full
                        // list so observers redraw.
                        vm.users.value = vm.users.value?.copy()
                    }
                } else {
                    vm.viewModelScope.launch(Dispatchers.Default) {
                        filterUserListSuspend(vm, this@run)
                    }
                }
                vm.pendingUsername = this
            }
        }
    }
}
