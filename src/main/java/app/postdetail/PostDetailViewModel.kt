/*
 * Holds the post detail page's LiveData state and fetches a post's comments and likers from the
 * repository by id. Each fetch wraps its repository call in safeApiCall and reduces the outcome to
 * a nullable list.
 */
package app.postdetail

import androidx.lifecycle.MutableLiveData
import app.lifecycle.SingleLiveEvent
import app.repository.instagram.InstagramRepository
import app.ui.base.BaseViewModel
import com.telnonia.followly.data.remote.model.response.comment.Comment
import com.telnonia.followly.data.remote.model.response.comment.CommentsResponse
import com.telnonia.followly.data.remote.model.response.like.LikersResponse
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import javax.inject.Inject

class PostDetailViewModel @Inject constructor(private val instagramApiRepository: InstagramRepository) : BaseViewModel() {
    /**
     * viewState carries the whole page state; loaded is the one-shot signal raised once both lists
     * are in.
     */
    @JvmField
    val viewState = MutableLiveData<PostDetailPageViewState>()
    @JvmField
    val loaded = SingleLiveEvent<Boolean>()

    suspend fun fetchUserPostComments(postId: String): List<Comment>? {
        val fetchUserPostsCommentResult = safeApiCall {
            instagramApiRepository.getPostComments(postId)
        }
        // A failed call yields no comments
        if (fetchUserPostsCommentResult.isSuccess) {
            // getOrNull may still give null, so the nullable cast and safe call pass it through
            // instead of throwing.
            val commentsResponse = fetchUserPostsCommentResult.getOrNull() as CommentsResponse?
            return commentsResponse?.comments
        }
        return null
    }

    suspend fun fetchUserPostLikers(postId: String): List<UserInfo>? {
        val fetchUserPostsLikersResult = safeApiCall {
            instagramApiRepository.getPostLikers(postId)
        }
        // A failed call yields no likers
        if (fetchUserPostsLikersResult.isSuccess) {
            // Same unwrapping as comments: a null result or a null likers field both return null.
            val likersResponse = fetchUserPostsLikersResult.getOrNull() as LikersResponse?
            return likersResponse?.likers
        }
        return null
    }
}
