/*
 * Tells DiffUtil that two responses are the same row when their ids match, and need no rebind only
 * when equals reports them equal.
 */
package repost.list

import androidx.recyclerview.widget.DiffUtil
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse

class RepostDiffCallback : DiffUtil.ItemCallback<RepostResponse>() {

    override fun areItemsTheSame(oldItem: RepostResponse, newItem: RepostResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RepostResponse, newItem: RepostResponse): Boolean {
        return oldItem == newItem
    }

}
