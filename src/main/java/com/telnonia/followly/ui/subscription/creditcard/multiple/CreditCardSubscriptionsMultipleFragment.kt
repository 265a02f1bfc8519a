/*
 * Shows the screen for choosing among the credit card packages and translates its own view model's
 * events into events on the activity-scoped view model. Navigation events become loadingEvents,
 * which start verification. Error events become retryEvents, which finish the activity. Form URLs
 * become subscriptionEvents, which open the payment form. The session id the activity posts to
 * errorMessages is fed back into the local view model. The local view model is seeded once from
 * the shared page state. Row and button clicks go to CreditCardClickListener instances, and the
 * companion getters expose both private view models to other code.
 */
package com.telnonia.followly.ui.subscription.creditcard.multiple

import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding.DetailScreenBinding
import app.ui.base.BaseFragment
import app.subscription.creditcard.CreditCardSubscriptionsViewModel
import app.subscription.creditcard.multiple.CreditCardSubscriptionsMultiplePageViewState
import app.subscription.creditcard.multiple.CreditCardSubscriptionsMultipleViewModel
import app.subscription.creditcard.paymentform.DismissDialogClickListener
import app.subscription.creditcard.paymentform.PaymentFormArguments
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.galdenor.FormUrl
import unnamed.CreditCardClickListener

class CreditCardSubscriptionsMultipleFragment : BaseFragment<DetailScreenBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_credit_card_subscriptions_multiple

    /**
     * This is scoped to the activity, so it is the same instance the activity observes; events set
     * here reach the activity's observers.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider.get(CreditCardSubscriptionsViewModel::class.java)
    }
    /**
     * This is scoped to the fragment, so its state is dropped when the fragment is removed.
     */
    private val multipleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelProvider.get(CreditCardSubscriptionsMultipleViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string is the EvteTra session id forwarded by the activity's verify listener.
        viewModel.errorMessages.observe(viewLifecycleOwner, FunctionObserver { errorMessage: String ->
            multipleViewModel.evteTraSession(errorMessage)
        })
        multipleViewModel.let { vm ->
            vm.state.observe(viewLifecycleOwner, NullSafeObserver<CreditCardSubscriptionsMultiplePageViewState> { state ->
                binding.setElement(state)
                binding.executePendingBindings()
            })
            // The activity starts EvteTra verification when it sees loadingEvents.
            vm.navigationEvent.observe(viewLifecycleOwner, FunctionObserver { viewModel.loadingEvents.setValue(null) })
            // This ends the whole activity with ERROR_OCCURRED, not just this screen.
            vm.errorEvent.observe(viewLifecycleOwner, FunctionObserver { viewModel.retryEvents.setValue(null) })
            // Only the form URL is filled in here; the activity performs the actual navigation to
            // the payment form.
            vm.formUrlEvent.observe(viewLifecycleOwner, NullSafeObserver { args: FormUrl ->
                viewModel.subscriptionEvents.setValue(PaymentFormArguments(formUrl = args))
            })
            vm.closeEvent.observe(viewLifecycleOwner, FunctionObserver { showAlreadySubscribedDialog() })

            // pageState is read once rather than observed, so later page states do not reach
            // multipleViewModel. If pageState has no value yet, both halves of the pair are null.
            vm.setArguments(viewModel.pageState.value?.creditCardPackages to viewModel.pageState.value?.multipleLandingResponse)
        }

        binding.let {
            // This lets long footer text scroll inside its own bounds.
            it.textViewFooter.movementMethod = ScrollingMovementMethod()
            // The OR keeps the flags already set and adds the underline.
            it.textViewSubscriptionTerms.paintFlags = it.textViewSubscriptionTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            it.textViewFirstPackagePeriod.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_medium)
            it.textViewSecondPackagePeriod.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_medium)
            it.textViewThirdPackagePeriod.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_medium)
            it.textViewFirstPackagePrice.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_book)
            it.textViewSecondPackagePrice.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_book)
            it.textViewThirdPackagePrice.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_book)
            it.textViewTotalPrice.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_book)
            it.textViewFreeTrialDays.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_bold)
        }

        binding.let {
            // Each clickable view gets its own index from 0 to 5 together with this fragment, so
            // one listener type can serve every row and button.
            it.bodyLayout.setOnClickListener(CreditCardClickListener(0, this))
            it.rowTwo.setOnClickListener(CreditCardClickListener(1, this))
            it.rowThree.setOnClickListener(CreditCardClickListener(2, this))
            it.headerLayout.setOnClickListener(CreditCardClickListener(3, this))
            it.backButton.setOnClickListener(CreditCardClickListener(4, this))
            it.textViewSubscriptionTerms.setOnClickListener(CreditCardClickListener(5, this))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onReady() {
    }

    /**
     * The dialog only informs the user; the screen stays where it is.
     */
    private fun showAlreadySubscribedDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(getString(R.string.error))
                .setMessage(getString(R.string.user_already_subscriber_error))
                .setPositiveButton(getString(R.string.okey), DismissDialogClickListener)
                .create()
                .show()
    }

    companion object {
        /**
         * JvmStatic makes these callable as plain static methods from Java, giving outside code
         * access to the private lazy view models.
         */
        @JvmStatic
        fun getViewModel(fragment: CreditCardSubscriptionsMultipleFragment): CreditCardSubscriptionsMultipleViewModel =
            fragment.multipleViewModel

        @JvmStatic
        fun getSharedViewModel(fragment: CreditCardSubscriptionsMultipleFragment): CreditCardSubscriptionsViewModel =
            fragment.viewModel
    }
}
