/*
 * Drives Desk360BaseActivity against the local server, which lists two tickets: the first with two
 * messages, the second with one and no write box. The current screen is the nav host's primary
 * navigation fragment, and its views are reached through data bindings. The tests send a message,
 * open a new ticket form from a closed ticket, submit a valid form and see a third ticket, and
 * check that an invalid form is not sent.
 */
package com.teldetro.desk360

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.ticket.binding.NewTicketBinding
import app.ticket.binding.SendMessageBinding
import com.telnonia.followly.TestSupport
import com.teldetro.desk360.view.activity.Desk360BaseActivity
import com.teldetro.desk360.view.fragment.Desk360AddNewTicketFragment
import com.teldetro.desk360.view.fragment.Desk360TicketDetailFragment
import com.teldetro.desk360.view.fragment.Desk360TicketListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpdeskTest {

    private lateinit var activity: Desk360BaseActivity

    @Before
    fun openTicketList() {
        TestSupport.server.reset()
        activity = Robolectric.buildActivity(Desk360BaseActivity::class.java).setup().get()
        // Every test starts only after both tickets are listed, so positions 0 and 1 exist.
        TestSupport.waitUntil { ticketList()?.adapter?.itemCount == 2 }
    }

    private fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(ViewIds.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Returns null unless the list screen is current. Measure and layout are run on every call so
     * that view holders exist to be clicked.
     */
    private fun ticketList(): RecyclerView? = (current() as? Desk360TicketListFragment)?.view?.findViewById<RecyclerView>(ViewIds.ticket_list)
        ?.apply { measure(0, 0); layout(0, 0, 1080, 2000) }

    private fun openTicket(position: Int): SendMessageBinding {
        ticketList()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        TestSupport.waitUntil { (current() as? Desk360TicketDetailFragment)?.view != null }
        // The detail fragment's root view carries a SendMessageBinding, which the test uses to
        // reach its views.
        return DataBindingUtil.getBinding(current()!!.requireView())!!
    }

    @Test
    fun anOpenTicketShowsItsConversationAndSendsAMessage() {
        val detail = openTicket(0)
        // Two messages are loaded; a successful send adds the returned one, making three.
        TestSupport.waitUntil { detail.messageList.adapter?.itemCount == 2 }

        detail.writeMessageView.setText("It works now, thanks")
        detail.sendMessageView.performClick()

        TestSupport.waitUntil { detail.messageList.adapter?.itemCount == 3 }
        // The server records each request as its method and path, so this confirms that ticket 1's
        // message endpoint was posted to.
        assertTrue(TestSupport.server.requests.contains("POST /helpdesk.teldetro.com/api/v1/tickets/1/messages"))
    }

    @Test
    fun aClosedTicketOffersANewTicketInsteadOfTheWriteBox() {
        val detail = openTicket(1)
        TestSupport.waitUntil { detail.messageList.adapter?.itemCount == 1 }
        // A closed ticket hides the write box, and its sendButton opens the new ticket form.
        assertEquals(View.GONE, detail.sendMessageLayout.visibility)

        detail.sendButton.performClick()
        TestSupport.waitUntil { current() is Desk360AddNewTicketFragment }
    }

    @Test
    fun aNewTicketIsSentAndListed() {
        shadowOf(activity).clickMenuItem(ViewIds.action_add_new_ticket)
        TestSupport.waitUntil { (current() as? Desk360AddNewTicketFragment)?.view != null }
        val form: NewTicketBinding = DataBindingUtil.getBinding(current()!!.requireView())!!
        form.emailInput.setText("demo@example.com")
        form.subjectInput.setText("Stories")
        form.messageInput.setText("Stories do not load")
        // Runs the pending bindings so that infoText shows the message length against its limit:
        // "Stories do not load" is 19 characters, giving 19/350.
        form.executePendingBindings()
        assertEquals("19/350", form.infoText.text.toString())

        form.sendButton.performClick()

        TestSupport.waitUntil { ticketList()?.adapter?.itemCount == 3 }
    }

    @Test
    fun anIncompleteFormIsNotSent() {
        shadowOf(activity).clickMenuItem(ViewIds.action_add_new_ticket)
        TestSupport.waitUntil { (current() as? Desk360AddNewTicketFragment)?.view != null }
        val form: NewTicketBinding = DataBindingUtil.getBinding(current()!!.requireView())!!
        form.emailInput.setText("not an address")

        form.sendButton.performClick()

        // Only an invalid email is entered. Errors must appear on the first and third input
        // layouts, and no ticket POST may be recorded.
        assertNotNull(form.firstInputLayout.error)
        assertNotNull(form.thirdInputLayout.error)
        assertFalse(TestSupport.server.requests.contains("POST /helpdesk.teldetro.com/api/v1/tickets"))
    }
}
