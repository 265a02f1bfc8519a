/*
 * Shows the new ticket form and hands its input to NewTicketViewModel, which holds the field
 * values, the subject types and the send request. onCreateView inflates the binding, and
 * onViewCreated then connects the view model to it. After that, four LiveData streams drive the
 * screen: types fill the subject spinner, loading toggles the progress bar and the send button,
 * created pops the form and sendFailed shows a toast. A tap on send runs isFormValid first, so the
 * view model only gets a request once every field passes.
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
import app.support.ticket.viewmodel.NewTicketViewModel
import app.ticket.binding.NewTicketBinding
import com.telnonia.followly.R
import com.teldetro.desk360.model.Desk360Type
import com.teldetro.desk360.view.activity.Desk360BaseActivity
import helpdesk.support.sdk.LayoutIds
import helpdesk.support.sdk.view.adapter.TicketTypeAdapter

/**
 * The new ticket form: e-mail, subject type, subject and message. A sent ticket returns to the
 * ticket list, which loads it with the others.
 */
class Desk360AddNewTicketFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so a fragment on
     * the back stack does not keep its old view tree.
     */
    private var binding: NewTicketBinding? = null

    /**
     * Scoped to this fragment, so typed values survive a rotation but not leaving the screen; NONE
     * suffices because every access shown runs on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(NewTicketViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.desk360_fragment_add_new_ticket, container, false)
        return binding?.root
    }

    /**
     * Runs each time the form comes to the front; the cast throws ClassCastException if the host
     * activity is not a Desk360BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as Desk360BaseActivity).canShowHamrgerMenu = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding from onCreateView the view gets no observers or listeners.
        val binding = binding ?: return
        binding.setViewModel(viewModel)
        // Ties layout bindings to the view's lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.types.observe(viewLifecycleOwner, Observer { types ->
            binding.subjectType.adapter = TicketTypeAdapter(requireContext(), types)
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            binding.loadingProgress.visibility = if (loading) View.VISIBLE else View.INVISIBLE
            // Disabling send while loading stops a second tap from sending the same ticket twice.
            binding.sendButton.isEnabled = !loading
        })
        // The emitted value is ignored: any emission counts as a created ticket and pops the form.
        viewModel.created.observe(viewLifecycleOwner, Observer {
            Navigation.findNavController(view).popBackStack()
        })
        // Only true shows the toast; false does nothing, and the form keeps its contents for
        // another try.
        viewModel.sendFailed.observe(viewLifecycleOwner, Observer { failed ->
            if (failed) {
                Toast.makeText(requireContext(), R.string.desk360_send_error, Toast.LENGTH_SHORT).show()
            }
        })

        binding.sendButton.setOnClickListener {
            // Invalid input only marks the fields; nothing is sent.
            if (isFormValid(binding)) {
                // If the selection is not a Desk360Type, or nothing is selected while the types
                // are still loading, as? passes null.
                viewModel.send(binding.subjectType.selectedItem as? Desk360Type)
            }
        }
    }

    /**
     * Marks each invalid input with its error; true when all three are filled and the e-mail is
     * an address.
     */
    private fun isFormValid(binding: NewTicketBinding): Boolean {
        // All three checks run before the result is computed, so every invalid field shows its
        // error at once, and setting null clears an error left from an earlier tap.
        binding.firstInputLayout.error =
            if (viewModel.isEmailValid()) null else getString(R.string.desk360_invalid_email)
        // isNotBlank rejects whitespace-only input, so a subject of three spaces counts as empty.
        binding.secondInputLayout.error =
            if (viewModel.subject.isNotBlank()) null else getString(R.string.desk360_required_field)
        binding.thirdInputLayout.error =
            if (viewModel.message.isNotBlank()) null else getString(R.string.desk360_required_field)
        // The result is read back from the errors just set, so it always matches what the user
        // sees.
        return binding.firstInputLayout.error == null && binding.secondInputLayout.error == null &&
            binding.thirdInputLayout.error == null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
