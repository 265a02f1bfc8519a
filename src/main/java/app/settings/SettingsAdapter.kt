/*
 * RecyclerView adapter that shows each settings item's text in an item_settings row and reports a
 * tapped row's position to onItemClickListener.
 */
package app.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.inflateBinding
import app.databinding.ModelBinding
import com.telnonia.followly.R

class SettingsAdapter : RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {
    var items: List<SettingsItem> = emptyList()
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        // Bindings run immediately, so a recycled row shows the new text at once.
        holder.binding.model = SettingsItemViewState(items[position].text)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        return SettingsViewHolder(parent.inflateBinding<ModelBinding>(R.layout.item_settings, false))
    }

    inner class SettingsViewHolder(val binding: ModelBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is read at click time, so it may be set after rows exist; a null
            // listener ignores the tap.
            binding.root.setOnClickListener { onItemClickListener?.invoke(adapterPosition) }
        }
    }
}
