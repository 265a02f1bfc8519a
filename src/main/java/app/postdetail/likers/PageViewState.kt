/*
 * Immutable snapshot of both lists plus the tab whose list is shown; copy() produces the filtered
 * variants.
 */
package app.postdetail.likers

import com.telnonia.followly.data.remote.model.response.comment.Comment
import com.telnonia.followly.data.remote.model.response.user.UserInfo

data class PageViewState(
  val likers: List<UserInfo>,
  val comments: List<Comment>,
  val tabType: TabType
)
