/*
 * Acts as a dialog callback that deletes one repost and then reloads the list, running both steps
 * in the view model's scope on the IO dispatcher.
 */
package repost.list

import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse
import com.telnonia.followly.ui.repost.RepostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteRepostHandler(
    private val fragment: RepostFragment,
    private val repostResponse: RepostResponse
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        val viewModel = fragment.repostViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.repostRepository.deleteRepost(repostResponse.id)
            // Called only after deleteRepost returns, within the same coroutine.
            viewModel.fetchRepostResponseList()
        }
    }
}
