/*
 * Shows posts in a RecyclerView list and uses DiffUtil with PostDiffCallback to work out what
 * changed between submitted lists. Each row inflates item_user_post through data binding and is
 * bound to a UserPostItemViewState. Taps go to onPostClickListener with the tapped post.
 */
package app.userposts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseMediaItemBinding
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.posts.Post

class UserPostsAdapter : ListAdapter<Post, UserPostsAdapter.UserPostViewHolder>(PostDiffCallback()) {
	var onPostClickListener: ((Post) -> Unit)? = null

	override fun onBindViewHolder(holder: UserPostViewHolder, position: Int) {
		val currentPost = getItem(position)
		holder.binding.setMediaItem(UserPostItemViewState(currentPost))
		// Applies the binding at once, so the row shows the new post before layout.
		holder.binding.executePendingBindings()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPostViewHolder {
		val binding: BaseMediaItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_post, parent, false)
		return UserPostViewHolder(binding)
	}

	inner class UserPostViewHolder(val binding: BaseMediaItemBinding) : RecyclerView.ViewHolder(binding.root) {
		init {
			binding.root.setOnClickListener {
				onPostClickListener?.let { listener ->
					val position = adapterPosition
					// The position is read at click time, so the post matches the row's current
					// place. A row no longer in the adapter gives NO_POSITION, and the tap is
					// dropped.
					if (position == RecyclerView.NO_POSITION) return@let
					val clickedItem = getItem(position)
					listener.invoke(clickedItem)
				}
			}
		}
	}
}
