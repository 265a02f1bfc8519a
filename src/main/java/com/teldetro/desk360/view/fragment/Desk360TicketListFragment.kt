/*
 * Shows the support ticket list and navigates either to ticket creation or to a ticket's detail
 * screen. onViewCreated creates a TicketListViewModel and observes its tickets LiveData. The
 * observer hides the progress indicator, then either builds an adapter for a non-empty list or
 * shows the empty layout and sets a fixed activity title. Ticket clicks come back through
 * TicketClickListener and navigate with the id and status as arguments. The hosting
 * Desk360BaseActivity's hamburger-menu flag is turned on in onResume and off before moving to the
 * detail screen.
 */
package com.teldetro.desk360.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldetro.desk360.model.Desk360TicketResponse
import com.teldetro.desk360.view.activity.Desk360BaseActivity
import helpdesk.support.sdk.LayoutIds
import app.resources.ViewIds
import app.ticket.binding.TicketListBinding
import helpdesk.support.sdk.view.adapter.TicketListAdapter
import helpdesk.support.sdk.viewmodel.TicketListViewModel

class Desk360TicketListFragment : Fragment(), TicketListAdapter.TicketClickListener {

    /**
     * A new instance is created in each onViewCreated call rather than obtained from a
     * ViewModelProvider.
     */
    private var viewModel: TicketListViewModel? = null
    private var binding: TicketListBinding? = null
    private var adapter: TicketListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.desk360_fragment_ticket_list, container, false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer that onViewCreated registered with this fragment as lifecycle
        // owner.
        viewModel?.tickets?.removeObserver(ticketsObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than a
     * Desk360BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as Desk360BaseActivity).canShowHamrgerMenu = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = TicketListViewModel()
        // The progress indicator stays visible until the first list emission reaches
        // ticketsObserver.
        binding?.loadingProgress?.visibility = View.VISIBLE

        // LiveData delivers updates only while this fragment is at least started.
        viewModel?.tickets?.observe(this, ticketsObserver)

        binding?.addTicketButton?.setOnClickListener(AddTicketClickListener())
    }

    /**
     * Property initializers run at construction, so this observer exists before onViewCreated
     * registers it.
     */
    private val ticketsObserver = Observer<ArrayList<Desk360TicketResponse>> { list ->
        binding?.loadingProgress?.visibility = View.INVISIBLE
        list?.let {
            if (list.size != 0) {
                // Each non-empty emission builds a fresh adapter, and setting its listener to this
                // routes item taps to onTicketClick.
                adapter = TicketListAdapter(context, list)
                binding?.ticketList?.layoutManager = LinearLayoutManager(context)
                binding?.ticketList?.adapter = adapter
                adapter?.listener = this
            } else {
                // Empty list
                binding?.emptyListLayout?.visibility = View.VISIBLE
                (activity as Desk360BaseActivity).title = "Bize Ula\u015f\u0131n"
            }
        }
    }


    /**
     * A nested class holds no reference to the fragment; it finds the NavController from the
     * clicked view.
     */
    class AddTicketClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            Navigation.findNavController(v)
                .navigate(ViewIds.action_ticketListFragment_to_addNewTicketFragment)
        }
    }

    override fun onTicketClick(item: Desk360TicketResponse, position: Int) {
        // Navigation is skipped when the fragment currently has no view.
        view?.let {
            // Navigation arguments
            val bundle = Bundle()
            item.id?.let {
                // When item.id is null, no ticket_id key is added to the arguments.
                bundle.putInt("ticket_id", it.toInt())
            }
            bundle.putString("ticket_status", item.status.toString())

            (activity as Desk360BaseActivity).canShowHamrgerMenu = false

            Navigation.findNavController(it).navigate(
                ViewIds.action_ticketListFragment_to_ticketDetailFragment,
                bundle
            )
        }
    }
}
