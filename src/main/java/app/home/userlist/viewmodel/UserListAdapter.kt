/*
 * RecyclerView adapter that diffs submitted UserInfo lists and binds each item through a
 * UserListItemViewState. It routes row taps to an optional callback that can be switched off.
 */
package app.home.userlist.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileItemBinding
import app.logging.Logger
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.user.UserInfo

class UserListAdapter : ListAdapter<UserInfo, UserListAdapter.UserViewHolder>(UserInfoDiffCallback()) {
    var onItemClick: ((UserInfo) -> Unit)? = null;
    /**
     * When false, row taps are ignored; it is checked on each tap, not at bind time.
     */
    var clickEnabled: Boolean = true;

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item: UserInfo = getItem(position)
        holder.binding.run {
            setProfileItem(UserListItemViewState(item))
            // Applies the binding immediately, so a recycled row does not briefly show the
            // previous item.
            executePendingBindings()
        }
    }

    inner class UserViewHolder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (clickEnabled) {
                    try {
                        // adapterPosition can be NO_POSITION while the layout changes, which makes
                        // getItem throw; the exception is logged instead.
                        onItemClick?.invoke(getItem(adapterPosition))
                    } catch (e: Exception) {
                        Logger.log(e.message.orEmpty())
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_list, parent, false))
    }
}
