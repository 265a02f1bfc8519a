/*
 * A view model that exposes the user posts page state as observable LiveData.
 */
package app.userposts.ui

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import javax.inject.Inject

class UserPostsViewModel @Inject constructor() : BaseViewModel() {
	val state = MutableLiveData<UserPostsPageViewState>()
}
