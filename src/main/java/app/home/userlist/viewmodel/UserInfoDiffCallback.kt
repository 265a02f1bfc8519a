/*
 * Diff rules for the list adapter: the same id means the same row, and full equality decides
 * whether that row must be rebound.
 */
package app.home.userlist.viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.telnonia.followly.data.remote.model.response.user.UserInfo

class UserInfoDiffCallback : DiffUtil.ItemCallback<UserInfo>() {
    override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
        return oldItem == newItem
    }
}
