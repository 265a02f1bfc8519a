/*
 * Collects up to ten distinct users from the like interactions in iteration order, or an empty set
 * on any exception.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Task for computing least like followers
 */
class DeferredLeastLikeFollowersTask(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val likeInteractions: Set<Interaction>
) {
    lateinit var scope: CoroutineScope

    fun execute(): Set<UserInfo> {
        return try {
            // Deduplicating before take means a user with several likes fills only one slot.
            likeInteractions.map { it.userInfo }.distinct().take(10).toSet()
        } catch (ex: Exception) {
            emptySet()
        }
    }
}
