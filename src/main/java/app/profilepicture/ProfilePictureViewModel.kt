/*
 * Injectable view model whose pageState LiveData carries the profile picture page state.
 */
package app.profilepicture

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import javax.inject.Inject

class ProfilePictureViewModel @Inject constructor() : BaseViewModel() {
    val pageState = MutableLiveData<ProfilePictureFragmentPageViewState>()
}
