/*
 * Shows a ticket's messages in a RecyclerView with two row layouts. getItemViewType picks INCOMING
 * for answers and SENT for everything else, and onCreateViewHolder inflates the matching
 * data-binding layout for that type. onBindViewHolder then tells the rows apart by the binding's
 * class and fills in the text and date. A null message text or creation date is shown as an empty
 * string.
 */
package helpdesk.support.sdk.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ticket.binding.IncomingMessageBinding
import app.ticket.binding.SendMessageBinding2
import com.teldetro.desk360.model.Desk360Message
import helpdesk.support.sdk.LayoutIds

/**
 * A ticket's conversation: the support team's answers as incoming rows, the user's messages as
 * sent rows.
 */
class TicketMessagesAdapter : RecyclerView.Adapter<TicketMessagesAdapter.MessageViewHolder>() {

    /**
     * Only assigning a new list redraws the rows, because only this setter calls
     * notifyDataSetChanged. Changing the contents of a list that is already held does not notify
     * the view.
     */
    var messages: List<Desk360Message> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class MessageViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = if (messages[position].isAnswer) INCOMING else SENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutId = if (viewType == INCOMING) LayoutIds.desk360_incoming_message_item else LayoutIds.desk360_send_message_item
        return MessageViewHolder(DataBindingUtil.inflate(inflater, layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        // A binding of neither class leaves the row as inflated.
        when (val binding = holder.binding) {
            is IncomingMessageBinding -> {
                binding.messageText.text = message.message.orEmpty()
                binding.dateText.text = message.created.orEmpty()
            }
            is SendMessageBinding2 -> {
                binding.textSend.text = message.message.orEmpty()
                binding.textInfo.text = message.created.orEmpty()
            }
        }
    }

    override fun getItemCount() = messages.size

    companion object {
        private const val INCOMING = 0
        private const val SENT = 1
    }
}
