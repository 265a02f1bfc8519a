/*
 * Lets the list differ treat two comments as the same row when their ids match, and redraw that
 * row only when the comment objects are not equal.
 */
package app.postdetail.likers

import androidx.recyclerview.widget.DiffUtil
import com.telnonia.followly.data.remote.model.response.comment.Comment

class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
  override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
    return oldItem == newItem
  }
}
