/*
 * Wraps one repost as the variable each list row's layout binds.
 */
package repost.list

import com.telnonia.followly.data.remote.model.response.repost.RepostResponse

data class RepostResponseItemViewState(@JvmField val repostResponse: RepostResponse?)
