/*
 * Holds one ticket for a detail screen as LiveData. load fetches the ticket on viewModelScope.
 * sendMessage posts a message and, on success, publishes a copy of the held ticket with the
 * returned message added at the end. Both calls set loading for as long as their request runs.
 * sendMessage needs a loaded ticket that has an id, so it does nothing until load has succeeded.
 */
package helpdesk.support.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldetro.desk360.model.Desk360Message
import com.teldetro.desk360.model.Desk360NewMessageRequest
import com.teldetro.desk360.model.Desk360TicketResponse
import com.teldetro.desk360.network.Desk360Client
import kotlinx.coroutines.launch

/**
 * One ticket's conversation: loads it and appends the messages the user sends. A failed load
 * emits null; a failed send emits sendFailed.
 */
class TicketDetailViewModel : ViewModel() {

    val ticket = MutableLiveData<Desk360TicketResponse?>()
    val loading = MutableLiveData<Boolean>()
    val sendFailed = MutableLiveData<Boolean>()

    fun load(ticketId: Int) {
        loading.value = true
        viewModelScope.launch {
            ticket.value = try {
                Desk360Client.service.getTicket(ticketId)
            } catch (e: Exception) {
                null
            }
            loading.value = false
        }
    }

    fun sendMessage(message: String) {
        val current = ticket.value ?: return
        val ticketId = current.id ?: return
        // Blank text, such as only spaces, sends nothing and leaves loading and sendFailed
        // unchanged.
        if (message.isBlank()) return
        loading.value = true
        viewModelScope.launch {
            try {
                val sent = Desk360Client.service.sendMessage(ticketId, Desk360NewMessageRequest(message))
                // A new list is built, so the list inside the held ticket is never changed. A null
                // list starts out empty, so the first message sent gives a list of one.
                val messages = ArrayList<Desk360Message>(current.messages.orEmpty())
                messages.add(sent)
                ticket.value = current.copy(messages = messages)
                sendFailed.value = false
            } catch (e: Exception) {
                sendFailed.value = true
            }
            loading.value = false
        }
    }
}
