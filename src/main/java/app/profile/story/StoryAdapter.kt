/*
 * Lists stories in a RecyclerView, diffing them with StoryDiffCallback and binding each to an item
 * layout through a StoryItemViewState. Item clicks go to an optional listener with the story and
 * its current adapter position.
 */
package app.profile.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleDataBinding
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.story.Story

class StoryAdapter :
    ListAdapter<Story, StoryAdapter.StoryViewHolder>(StoryDiffCallback()) {
    /**
     * Stays null until a caller sets it, and clicks do nothing until then.
     */
    var onStoryClickListener: ((story: Story, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val binding: SimpleDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_story, parent, false)
        return StoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        getItem(position)
            .apply {
                holder.binding.run {
                    // A story without user info shows an empty picture URL and username instead of
                    // null.
                    setViewModel(StoryItemViewState(
                        pictureUrl = this@apply.userInfo?.profilePictureUrl ?: "",
                        username = this@apply.userInfo?.username ?: ""
                    ))
                    // Applies the binding at once, so the row is filled before it is measured and
                    // drawn.
                    executePendingBindings()
                }
            }
    }

    inner class StoryViewHolder(val binding: SimpleDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // A row being removed or awaiting layout has no position; the click is dropped
                // rather than calling getItem with an invalid index.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onStoryClickListener?.invoke(
                    getItem(position),
                    position
                )
            }
        }
    }


}
