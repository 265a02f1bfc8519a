/*
 * Turns a list of Desk360TicketResponse into rows inflated from desk360_ticket_list_item, each
 * showing the subject, the creation text and an open or closed icon. Binding and clicks both read
 * the same list that was passed in. listener is set after construction and receives the clicked
 * ticket together with its position.
 */
package helpdesk.support.sdk.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ticket.binding.TicketBaseBinding
import com.telnonia.followly.R
import com.teldetro.desk360.model.Desk360TicketResponse
import helpdesk.support.sdk.LayoutIds

/**
 * The ticket list: subject, date and a status icon per ticket; a tap goes to [listener].
 */
class TicketListAdapter(
    private val context: Context?,
    private val tickets: ArrayList<Desk360TicketResponse>
) : RecyclerView.Adapter<TicketListAdapter.TicketViewHolder>() {

    var listener: TicketClickListener? = null

    interface TicketClickListener {
        fun onTicketClick(item: Desk360TicketResponse, position: Int)
    }

    inner class TicketViewHolder(val binding: TicketBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Each holder gets one click listener, which reads the position at click time; a click
            // is ignored while the position is NO_POSITION, as when the item is being removed or
            // isn't laid out yet.
            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onTicketClick(tickets[position], position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // A null context falls back to the parent's context.
        val inflater = LayoutInflater.from(context ?: parent.context)
        return TicketViewHolder(DataBindingUtil.inflate(inflater, LayoutIds.desk360_ticket_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = tickets[position]
        // A null subject or date shows as empty text, so a recycled row never keeps an old value.
        holder.binding.textTitle.text = ticket.subject.orEmpty()
        holder.binding.textInfo.text = ticket.created.orEmpty()
        holder.binding.icon.setImageResource(
            if (ticket.isClosed) R.drawable.desk360_status_closed else R.drawable.desk360_status_open
        )
    }

    override fun getItemCount() = tickets.size
}
