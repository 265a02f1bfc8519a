/*
 * Holds the possibly null comment that one comment row's layout binds to.
 */
package app.postdetail.likers

import com.telnonia.followly.data.remote.model.response.comment.Comment

data class CommentItemViewState(@JvmField val comment: Comment?)
