/*
 * Binds search results to two row kinds, chosen by the ordinal of each item's type: a header row
 * and a user row. Taps are passed to onHeaderClick and onUserClick. These are read at tap time, so
 * they can be set after the rows exist.
 */
package app.searchuser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailBaseBinding
import app.databinding.SubscribeBaseBinding
import app.home.userlist.viewmodel.UserListItemViewState
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.user.UserInfo

/**
 * Search results: an optional subscribe header, then one row per user.
 */
class SearchUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not notify the adapter.
     */
    var items = emptyList<SearchUserItem>()
    var onHeaderClick: (() -> Unit)? = null
    var onUserClick: ((UserInfo) -> Unit)? = null

    inner class HeaderViewHolder(binding: SubscribeBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // A tap anywhere on the header row or on its subscribe button fires the same callback;
            // while it is null the tap does nothing.
            binding.root.setOnClickListener { onHeaderClick?.invoke() }
            binding.subscribeButton.setOnClickListener { onHeaderClick?.invoke() }
        }
    }

    inner class UserViewHolder(val binding: DetailBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The item is looked up by the holder's position at tap time; NO_POSITION (-1), a
                // position past the list or an item without userInfo gives no callback.
                items.getOrNull(adapterPosition)?.userInfo?.let { onUserClick?.invoke(it) }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * The ordinal serves as the view type, so HEADER gives 0 and CHILD gives 1; onCreateViewHolder
     * checks the same ordinal.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SearchUserItemType.HEADER.ordinal) {
            HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_search_user_header, parent, false))
        } else {
            UserViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_search_user_child, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userInfo = items[position].userInfo
        // Header rows have nothing to bind. executePendingBindings applies the new state at once,
        // before the row is drawn.
        if (holder is UserViewHolder && userInfo != null) {
            holder.binding.setDetail(UserListItemViewState(userInfo))
            holder.binding.executePendingBindings()
        }
    }
}
