/*
 * Immutable list page state: the loaded reposts and a loading flag, defaulting to empty and false.
 */
package repost.list

import com.telnonia.followly.data.remote.model.response.repost.RepostResponse

data class RepostPageViewState(
    @JvmField
    val repostResponseList: List<RepostResponse> = emptyList(),
    @JvmField
    val loading: Boolean = false
)
