/*
 * Tells the story list that stories with equal ids are the same item, and redraws one only when
 * equals reports a change.
 */
package app.profile.story

import androidx.recyclerview.widget.DiffUtil
import com.telnonia.followly.data.remote.model.response.story.Story

class StoryDiffCallback : DiffUtil.ItemCallback<Story>() {
    override fun areItemsTheSame(oldItem: Story, newItem: Story) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem

}
