/*
 * Starts the request in init on viewModelScope, so it runs once per instance and is cancelled when
 * the ViewModel is cleared. The fetched tickets are copied into an ArrayList before they are
 * published.
 */
package helpdesk.support.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldetro.desk360.model.Desk360TicketResponse
import com.teldetro.desk360.network.Desk360Client
import kotlinx.coroutines.launch

/**
 * Loads the user's tickets once, when created. A failed request emits null.
 */
class TicketListViewModel : ViewModel() {

    val tickets = MutableLiveData<ArrayList<Desk360TicketResponse>>()

    init {
        viewModelScope.launch {
            tickets.value = try {
                ArrayList(Desk360Client.service.getTickets())
            } catch (e: Exception) {
                null
            }
        }
    }
}
