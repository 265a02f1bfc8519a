/*
 * Hosts the credit card subscription flow and finishes with a result when the flow cannot
 * continue. It starts by fetching packages. Each page state is bound to the layout. A successful
 * state with packages installs the navigation graph, sets up the toolbar and records the timing
 * used by back presses. An error, or a success with an empty package list, ends the screen. Child
 * fragments talk to it through the shared CreditCardSubscriptionsViewModel, whose events trigger
 * back handling, finishing with an error, navigation to the payment form and EvteTra verification.
 * Verification results come back through onActivityResult into verifyListener.
 */
package com.telnonia.followly.ui.subscription.creditcard

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.util.attribution.OrganicChecker
import app.resource.Status
import app.databinding.LoadingToolbarBinding
import app.ui.base.BaseActivity
import app.subscription.creditcard.CreditCardSubscriptionsPageViewState
import app.subscription.creditcard.CreditCardSubscriptionsViewModel
import app.subscription.creditcard.fetchPackages
import app.subscription.creditcard.multiple.CreditCardSubscriptionsMultipleFragmentDirections
import app.subscription.creditcard.paymentform.PaymentFormArguments
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import app.config.isTrue
import app.config.orFalse
import com.telnonia.followly.R
import com.evtetra.sdk.VerifyCompleteListener
import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.base.EvteTraError

class CreditCardSubscriptionsActivity : BaseActivity<LoadingToolbarBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_credit_card_subscriptions

    /**
     * NONE skips synchronization, so this must only be touched from the main thread, as the
     * lifecycle callbacks here are.
     */
    private val navController by lazy(LazyThreadSafetyMode.NONE) { findNavController(R.id.creditCardSubscriptionsNavHostFragment) }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelProvider.get(CreditCardSubscriptionsViewModel::class.java)
    }

    private val verifyListener = object : VerifyCompleteListener {
        // The session id is sent through errorMessages. The multiple fragment observes it and
        // hands it to evteTraSession.
        override fun onSuccess(sessionId: String) {
            viewModel.errorMessages.setValue(sessionId)
        }

        override fun onFail(error: EvteTraError) {
            // A user cancelling the verification gets no message; every other EvteTra error shows
            // the failure toast.
            if (error !is EvteTraError.ProcessCancelledByUserException) {
                Toast.makeText(
                        this@CreditCardSubscriptionsActivity,
                        getString(R.string.evtetra_fail_message),
                        Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Every activity result is passed on to EvteTra as well, so a verification started from this
     * screen can deliver its outcome to verifyListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EvteTra.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val destination = navController.currentDestination
        // Only the package screen can close the activity; any deeper destination just pops back
        // inside the graph.
        if (destination?.id == R.id.creditCardSubscriptionMultipleFragment) {
            // Leaving the package screen is only allowed for organic users or once the dismiss delay has passed
            if (OrganicChecker().isOrganic(viewModel.preferences.getAttributionData()) ||
                    System.currentTimeMillis() - viewModel.startTime > viewModel.dismissDuration * 1000) {
                setResult(RESULT_CANCELED)
                finish()
            }
        } else {
            navController.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.let { vm ->
            vm.pageState.observe(this, NullSafeObserver { state: CreditCardSubscriptionsPageViewState ->
                binding.setViewModel(state)
                binding.executePendingBindings()

                handleSubscriptionState(state)

                // This covers Status.ERROR, and also SUCCESS whose package list exists but is
                // empty. Both cases end with ERROR_OCCURRED set to true so the caller can tell
                // them from a plain cancel.
                if (state.status == Status.ERROR || (state.status == Status.SUCCESS && state.creditCardPackages?.packages?.isEmpty().orFalse())) {
                    val intent = Intent().putExtra(ERROR_OCCURRED, true)
                    setResult(RESULT_CANCELED, intent)
                    finish()
                }
            })
            // Close requests from the fragments go through the same time and organic rules as the
            // hardware back button.
            vm.closeEvents.observe(this, FunctionObserver { onBackPressed() })
            vm.retryEvents.observe(this, FunctionObserver { finishWithError() })
            vm.subscriptionEvents.observe(this, NullSafeObserver { args: PaymentFormArguments ->
                navController.navigate(CreditCardSubscriptionsMultipleFragmentDirections.actionToPaymentFormFragment(args))
            })
            // The fragment raises loadingEvents when verification should begin.
            vm.loadingEvents.observe(this, FunctionObserver { startVerification() })

            vm.fetchPackages()
            // Reusing verifyListener means a resumed session reports through the same success and
            // fail paths as a fresh one.
            EvteTra.checkInterruptedSession(verifyListener)
        }
    }

    private fun handleSubscriptionState(state: CreditCardSubscriptionsPageViewState) {
        if (state.status == Status.SUCCESS && state.creditCardPackages?.packages?.isNotEmpty().isTrue()) {
            // This runs on every successful emission with packages, not just the first, so the
            // graph and toolbar are set again each time.
            navController.setGraph(R.navigation.buy_credit_card_subscription_navigation_graph, null)
            val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
            binding.toolbar.apply {
                NavigationUI.setupWithNavController(this, navController, appBarConfiguration)
            }
            val time = System.currentTimeMillis()
            // Zero means not yet recorded. Because the view model outlives the activity across
            // configuration changes, only the first successful load starts the dismiss timer.
            if (viewModel.startTime == 0L) {
                viewModel.startTime = time
            }
            val dismissDuration = state.multipleLandingResponse.dismissDuration
            // As with startTime, the first nonzero value sticks and later states do not replace
            // it.
            if (viewModel.dismissDuration == 0) {
                viewModel.dismissDuration = dismissDuration
            }
        }
    }

    /**
     * This gives the same result as the error branch in onCreate, for retry events raised by the
     * fragment.
     */
    private fun finishWithError() {
        val intent = Intent().putExtra(ERROR_OCCURRED, true)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    companion object {
        /**
         * As an extension inside the companion, it can reach the private verifyListener and still
         * be called as startVerification() from onCreate.
         */
        private fun CreditCardSubscriptionsActivity.startVerification() = EvteTra.startVerification(this, verifyListener)

        private const val ERROR_OCCURRED = "error_occurred"
    }
}
