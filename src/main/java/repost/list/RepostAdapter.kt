/*
 * Shows repost responses in a RecyclerView list, diffing updates with RepostDiffCallback. Each row
 * binds a RepostResponseItemViewState. Taps or long presses on the card or its description view
 * pass the current item to the optional listeners. The shared clickEnabled flag gates all four
 * handlers.
 */
package repost.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.inflateBinding
import app.databinding.UserCardBaseBinding
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse

class RepostAdapter : ListAdapter<RepostResponse, RepostAdapter.ViewHolder>(RepostDiffCallback()) {

    var onItemClickListener: ((RepostResponse) -> Unit)? = null
    var onItemLongClickListener: ((RepostResponse) -> Unit)? = null
    /**
     * When false, taps and long presses are ignored; PermissionCallback clears it while an image
     * loads.
     */
    var clickEnabled = true

    inner class ViewHolder(
        val binding: UserCardBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The NO_POSITION check skips taps on a holder whose item was removed or not yet
                // laid out, where getItem would throw.
                if (clickEnabled && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(getItem(adapterPosition))
                }
            }

            binding.descriptionView.setOnClickListener {
                if (clickEnabled && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(getItem(adapterPosition))
                }
            }

            binding.root.setOnLongClickListener {
                if (clickEnabled && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemLongClickListener?.invoke(getItem(adapterPosition))
                }
                // Returns true even when the press is ignored, so every long press is consumed.
                true
            }

            binding.descriptionView.setOnLongClickListener {
                if (clickEnabled && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemLongClickListener?.invoke(getItem(adapterPosition))
                }
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: UserCardBaseBinding = parent.inflateBinding(R.layout.item_repost_response, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val repostResponse = getItem(position)
        holder.binding.apply {
            item = RepostResponseItemViewState(repostResponse)
            // Applies the binding at once, so a recycled row does not briefly show its previous
            // item.
            executePendingBindings()
        }
    }
}
