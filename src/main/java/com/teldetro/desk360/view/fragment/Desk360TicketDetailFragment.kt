/*
 * Shows one ticket's messages from TicketDetailViewModel and switches the bottom of the screen
 * between a message box and a new-ticket button. The ticket_status argument sets that switch
 * first, through showInput, and each loaded ticket sets it again afterwards. Loading starts only
 * when the view model has no ticket yet, so a recreated view reuses the kept ticket. Sending goes
 * through the view model, and its sendFailed value either shows an error toast or clears the typed
 * text.
 */
package com.teldetro.desk360.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ViewIds
import app.ticket.binding.SendMessageBinding
import com.telnonia.followly.R
import com.teldetro.desk360.model.Desk360TicketResponse
import com.teldetro.desk360.view.activity.Desk360BaseActivity
import helpdesk.support.sdk.LayoutIds
import helpdesk.support.sdk.view.adapter.TicketMessagesAdapter
import helpdesk.support.sdk.viewmodel.TicketDetailViewModel

/**
 * One ticket's conversation (arguments ticket_id and ticket_status). An open ticket takes new
 * messages; a closed one offers a new ticket instead.
 */
class Desk360TicketDetailFragment : Fragment() {

    /**
     * Held only while the view exists; onDestroyView clears it.
     */
    private var binding: SendMessageBinding? = null
    /**
     * Created with the fragment, not the view, so the adapter and its messages outlive a rebuilt
     * view and are attached again in onViewCreated.
     */
    private val adapter = TicketMessagesAdapter()

    /**
     * Fragment-scoped, so a loaded ticket survives configuration changes; the null check before
     * load relies on that.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(TicketDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.desk360_fragment_ticket_detail, container, false)
        return binding?.root
    }

    override fun onResume() {
        // The cast throws if the host activity is not a Desk360BaseActivity.
        super.onResume()
        (activity as Desk360BaseActivity).canShowHamrgerMenu = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = adapter
        // The status from the list decides the input until the ticket itself is loaded.
        showInput(binding, arguments?.getString("ticket_status") != Desk360TicketResponse.STATUS_CLOSED)

        viewModel.ticket.observe(viewLifecycleOwner, Observer { ticket ->
            if (ticket != null) {
                // A ticket without messages shows an empty list.
                adapter.messages = ticket.messages.orEmpty()
                // Scrolls to the last message, e.g. five messages scroll to position 4; an empty
                // list is never asked for position -1.
                if (adapter.itemCount > 0) {
                    binding.messageList.scrollToPosition(adapter.itemCount - 1)
                }
                // The loaded ticket's own state overrides the status argument.
                showInput(binding, !ticket.isClosed)
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            binding.loadingProgress.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        })
        // true keeps the typed text so it can be sent again; false is taken as a sent message and
        // clears the box.
        viewModel.sendFailed.observe(viewLifecycleOwner, Observer { failed ->
            if (failed) {
                Toast.makeText(requireContext(), R.string.desk360_send_error, Toast.LENGTH_SHORT).show()
            } else {
                binding.writeMessageView.text.clear()
            }
        })

        binding.sendMessageView.setOnClickListener {
            // The text is passed exactly as typed, with no trimming or empty check here.
            viewModel.sendMessage(binding.writeMessageView.text.toString())
        }
        // This button is only visible on a closed ticket and opens the new ticket form.
        binding.sendButton.setOnClickListener {
            Navigation.findNavController(it).navigate(ViewIds.action_ticketDetailFragment_to_addNewTicketFragment)
        }

        // Only loads when the view model holds no ticket, so after a rotation the kept ticket is
        // shown without another request.
        if (viewModel.ticket.value == null) {
            // Without a ticket_id argument nothing is loaded.
            arguments?.takeIf { it.containsKey("ticket_id") }?.let { viewModel.load(it.getInt("ticket_id")) }
        }
    }

    /**
     * Exactly one of the two views is visible: open shows the message box and removes the
     * new-ticket button from the layout, and closed does the reverse.
     */
    private fun showInput(binding: SendMessageBinding, open: Boolean) {
        binding.sendMessageLayout.visibility = if (open) View.VISIBLE else View.GONE
        binding.sendButton.visibility = if (open) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
