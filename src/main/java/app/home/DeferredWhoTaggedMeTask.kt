/*
 * Gathers the userInfo of each tagged post from the view model into an insertion-ordered set,
 * deduplicated by equals.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import app.logging.Logger

/**
 * Task for computing users who tagged me
 */
class DeferredWhoTaggedMeTask(
    private val analyzeProfileScope: AnalyzeProfileScope
) {
    lateinit var scope: CoroutineScope

    fun execute(): Set<UserInfo> {
        val taggedPosts: Iterable<Post> = analyzeProfileScope.viewModel.taggedPosts

        val result = LinkedHashSet<UserInfo>()

        try {
            taggedPosts.forEach { post ->
                result.add(post.userInfo)
            }
        } catch (e: Exception) {
            // Users added before the exception remain in the returned set; a null message is
            // logged as an empty string.
            Logger.log(e.message ?: "")
        }

        return result
    }
}
