/*
 * Collects up to ten distinct users from the interactions in iteration order, or an empty set on
 * any exception.
 */
package app.home

import com.telnonia.followly.data.remote.model.response.common.Interaction
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Task for computing least like and comment followers
 */
class DeferredLeastLikeAndCommentFollowersTask(
    private val analyzeProfileScope: AnalyzeProfileScope,
    private val interactions: Set<Interaction>
) {
    lateinit var scope: CoroutineScope

    fun execute(): Set<UserInfo> {
        return try {
            // distinct runs before take, so repeated users do not use up the ten slots.
            interactions.map { it.userInfo }.distinct().take(10).toSet()
        } catch (ex: Exception) {
            emptySet()
        }
    }
}
