package app.postdetail.likers

import com.telnonia.followly.data.remote.model.response.comment.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Keeps the comments whose author or text contains the query and publishes them as the filtered state.
suspend fun filterLikersAndComments(viewModel: LikersAndCommentsViewModel, searchQuery: String) {
    // A missing likers state is treated as no comments, so the filter still runs and publishes
    // without throwing.
    val comments: Iterable<Comment> = viewModel.likersState.value?.comments ?: emptyList()
    val filteredComments = ArrayList(comments.filter {
        (it.userInfo.username.contains(searchQuery, true) || it.text.contains(searchQuery, true))
    })
    // LiveData value must be set on the main thread, while the filtering above may run on any
    // dispatcher.
    withContext(Dispatchers.Main) {
        viewModel.commentsState.value = viewModel.likersState.value?.copy(comments = filteredComments)
    }
}
