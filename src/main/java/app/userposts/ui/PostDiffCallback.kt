/*
 * DiffUtil treats two posts as the same item when their ids match, and as unchanged when they are
 * equal.
 */
package app.userposts.ui

import androidx.recyclerview.widget.DiffUtil
import com.telnonia.followly.data.remote.model.response.posts.Post

class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
}
