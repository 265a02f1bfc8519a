/*
 * Shows the payment form page: it seeds PaymentFormViewModel's state with the form URL from its
 * navigation arguments, binds every state change into the layout, and wires the embedded payment
 * view's callbacks to a PaymentFormViewListener built around this fragment. When the view is
 * destroyed it clears and destroys the embedded web view before the base class handles its own
 * teardown.
 */
package com.telnonia.followly.ui.subscription.creditcard.paymentform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telnonia.followly.R
import app.databinding.CreditCardPaymentFormBinding
import app.ui.base.BaseFragment
import app.subscription.creditcard.CreditCardSubscriptionsViewModel
import app.subscription.creditcard.paymentform.CreditCardSubscriptionsPaymentFormFragmentArgs
import app.subscription.creditcard.paymentform.CreditCardSubscriptionsPaymentFormPageViewState
import app.subscription.creditcard.paymentform.DismissDialogClickListener
import app.subscription.creditcard.paymentform.PaymentFormViewListener
import app.subscription.creditcard.paymentform.PaymentFormViewModel

class CreditCardSubscriptionsPaymentFormFragment : BaseFragment<CreditCardPaymentFormBinding>() {

  private val viewModel: CreditCardSubscriptionsViewModel by parentViewModels()
  private val viewModel2: PaymentFormViewModel by viewModels()
  private val paymentFormArgs : CreditCardSubscriptionsPaymentFormFragmentArgs by navArgs()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The observer is registered before the initial value is set; it runs only while the view
    // lifecycle is active and pushes each state into the binding at once.
    viewModel2.state.run {
      observe(viewLifecycleOwner) {
        binding.formState = it
        binding.executePendingBindings()
      }
    }
    with(paymentFormArgs.paymentFormArguments) {
      viewModel2.state.setValue(CreditCardSubscriptionsPaymentFormPageViewState(formUrl = formUrl))
    }
    binding.paymentFormView.setCreditCardPaymentFormCallback(PaymentFormViewListener(this))
  }

  override fun onDestroyView() {
    // History and cache are cleared and the WebView is paused and emptied first, since destroy()
    // leaves it unusable.
    with (binding.paymentFormView.binding.webView) {
      clearHistory()
      clearCache(true)
      onPause()
      removeAllViews()
      destroy()
      super.onDestroyView()
    }
  }

  /**
   * The single OK button is dismissed by DismissDialogClickListener.
   */
  fun showErrorDialog() {
    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
        .setTitle(getString(R.string.error))
        .setMessage(getString(R.string.credit_card_payment_form_error))
        .setPositiveButton(getString(R.string.okey), DismissDialogClickListener)
        .create().show()
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onReady() {
  }

  override fun getLayoutResId() = R.layout.fragment_credit_card_subscriptions_payment_form
}
