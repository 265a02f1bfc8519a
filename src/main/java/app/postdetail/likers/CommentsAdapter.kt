/*
 * Shows comments in a RecyclerView. Each submitted list is diffed against the last one using
 * CommentDiffCallback. Rows are inflated from the comment layout through data binding. Each bind
 * wraps the comment at that position in a CommentItemViewState and hands it to the row's binding.
 */
package app.postdetail.likers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleItemBinding
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.comment.Comment

class CommentsAdapter : ListAdapter<Comment, CommentsAdapter.CommentViewHolder>(CommentDiffCallback()) {

  override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
    val currentItem = getItem(position)

    holder.binding.setItemViewModel(CommentItemViewState(currentItem))
    // Applies the binding now instead of on the next frame, so a recycled row does not briefly
    // show its previous comment.
    holder.binding.executePendingBindings()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row view itself.
    val binding: SingleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_comment, parent, false)
    return CommentViewHolder(binding)
  }

  inner class CommentViewHolder(val binding: SingleItemBinding) :
    RecyclerView.ViewHolder(binding.root)
}
