/*
 * Holds the fields of a support-ticket form and calls the help desk client from viewModelScope.
 * Ticket types are fetched once, when the view model is created. The form's text watchers store
 * the typed values through TextChangeHandler, and send builds the request from them. Results reach
 * the UI through LiveData: loading is set around each send, created carries the new ticket and
 * sendFailed flags an error.
 */
package app.support.ticket.viewmodel

import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldetro.desk360.model.Desk360NewTicketRequest
import com.teldetro.desk360.model.Desk360TicketResponse
import com.teldetro.desk360.model.Desk360Type
import com.teldetro.desk360.network.Desk360Client
import kotlinx.coroutines.launch

/**
 * The new ticket form: the typed e-mail, subject and message (through [textChangeHandler]), the
 * subject types, and sending the ticket.
 */
class NewTicketViewModel : ViewModel() {

    /**
     * Built with this view model, so its callbacks write straight into email, subject and message.
     */
    @JvmField
    val textChangeHandler = TextChangeHandler(this)

    /** Length of the message, shown by the form as "N/350". */
    @JvmField
    var textLength = 0

    var email = ""
    var subject = ""
    var message = ""

    val types = MutableLiveData<List<Desk360Type>>()
    val loading = MutableLiveData<Boolean>()
    val created = MutableLiveData<Desk360TicketResponse>()
    val sendFailed = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // Any failure yields an empty list, so observers always get a list and never an error.
            types.value = try {
                Desk360Client.service.getTypes()
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    /**
     * Matches the whole stored e-mail, untrimmed, against the platform's e-mail pattern; an empty
     * e-mail fails.
     */
    fun isEmailValid() = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun send(type: Desk360Type?) {
        loading.value = true
        viewModelScope.launch {
            try {
                // Values are trimmed here, not as they are typed; a null type sends no type id.
                created.value = Desk360Client.service.createTicket(
                    Desk360NewTicketRequest(email.trim(), subject.trim(), type?.id, message.trim())
                )
            } catch (e: Exception) {
                // sendFailed is only ever set to true, and created keeps its old value when
                // sending fails.
                sendFailed.value = true
            }
            // Reached after both success and a caught failure, so loading goes back to false
            // either way.
            loading.value = false
        }
    }

    /**
     * Receives the form's text changes; a message change also notifies the message length
     * (property id [TEXT_LENGTH]) so the bound counter refreshes.
     */
    class TextChangeHandler(@JvmField val viewModel: NewTicketViewModel) : BaseObservable() {

        fun onEmailChanged(s: CharSequence) {
            viewModel.email = s.toString()
        }

        fun onSubjectChanged(s: CharSequence) {
            viewModel.subject = s.toString()
        }

        fun onMessageChanged(s: CharSequence) {
            viewModel.message = s.toString()
            // This counts the raw characters typed, before send trims the message.
            viewModel.textLength = s.length
            notifyPropertyChanged(TEXT_LENGTH)
        }

        companion object {
            const val TEXT_LENGTH = 14
        }
    }
}
