/*
 * Shows a flat list of insight items as header, parent or child rows in a RecyclerView. Each
 * item's type picks a view type number, onCreateViewHolder inflates the layout for that number,
 * and onBindViewHolder casts both the holder and the item to the pair the number implies. Click
 * handling is wired once per holder and forwards to the nullable callbacks, so the callbacks can
 * be set or replaced after the holders exist.
 */
package app.home.insights

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArrowItemBaseBinding
import app.databinding.ItemBaseBinding
import app.databinding.SubscribeBaseBinding
import app.config.AppUtils
import com.telnonia.followly.R

class InsightsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = emptyList<InsightItem>()
    var onItemClick: ((InsightChildItem) -> Unit)? = null
    var onFooterClick: (() -> Unit)? = null

    inner class ParentViewHolder(val binding: ItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ChildViewHolder(val binding: ArrowItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The item is looked up by adapterPosition when the click happens, so the current
                // items list decides what gets passed.
                onItemClick?.invoke(items[adapterPosition] as InsightChildItem)
            }
        }
    }

    inner class HeaderViewHolder(binding: SubscribeBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onFooterClick?.invoke() }
            binding.subscribeButton.setOnClickListener { onFooterClick?.invoke() }
        }
    }

    /**
     * These numbers must match the cases in onCreateViewHolder, which treats any other number as a
     * child row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            InsightItemType.HEADER -> 0
            InsightItemType.PARENT -> 1
            InsightItemType.CHILD -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.type) {
            InsightItemType.PARENT -> {
                holder as ParentViewHolder
                holder.binding.post = InsightParentItemViewState(item as InsightParentItem)
                // Applies the new binding at once rather than waiting for the next frame.
                holder.binding.executePendingBindings()
            }
            InsightItemType.CHILD -> {
                holder as ChildViewHolder
                holder.binding.item = InsightChildItemViewState(item as InsightChildItem)
            }
            // Header rows have no data to bind.
            InsightItemType.HEADER -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(AppUtils.inflateBinding(parent, R.layout.item_insight_header, false))
            1 -> ParentViewHolder(AppUtils.inflateBinding(parent, R.layout.item_insight_parent, false))
            else -> ChildViewHolder(AppUtils.inflateBinding(parent, R.layout.item_insight_child, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
