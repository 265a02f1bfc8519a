package app.postdetail

import com.telnonia.followly.data.remote.model.response.comment.Comment
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchPostsAndComments(private val viewModel: PostDetailViewModel, private val postId: String) {

    fun start(scope: CoroutineScope) = scope.launch {
        val jobs = arrayOf(
            async { viewModel.fetchUserPostComments(postId) },
            async { viewModel.fetchUserPostLikers(postId) }
        )
        // Both requests run concurrently; the await order matches the array order, so index 0 is
        // comments and index 1 is likers.
        val pair: Pair<List<Comment>?, List<UserInfo>?> = jobs.map {
            it.await()
        }.run {
            val comments = this[0] as List<Comment>?
            val likers = this[1] as List<UserInfo>?
            Pair(comments, likers)
        }

        // LiveData value assignment must happen on the main thread, hence the switch before
        // updating state.
        withContext(Dispatchers.Main) {
            UpdatePostState(pair.first, pair.second).update()
        }
    }

    // Puts the fetched comments and likers into the current post state
    inner class UpdatePostState(private val comments: List<Comment>?, private val likers: List<UserInfo>?) {

        fun update() {
            // The likers and comments are in, so the control that shows them is enabled.
            viewModel.loaded.value = true
            val postPageViewState = viewModel.viewState.value
            // With no post already in the view state, the fetched data is dropped.
            val post = postPageViewState?.post ?: return
            // The post is copied with both lists replaced; a failed fetch leaves an empty list.
            viewModel.viewState.value =
                PostDetailPageViewState(post.copy(
                    likers = likers.orEmpty(),
                    comments = comments.orEmpty()
                ))
        }
    }
}
