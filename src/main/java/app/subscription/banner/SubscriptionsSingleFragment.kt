/*
 * Shows the single-offer subscription page by observing the view model's singlePageDetail and
 * pushing each emission into the data binding. The first emissions also record the page open time
 * and dismiss duration. Button and text clicks go back to the same view model, either to start a
 * purchase with the host activity or to log and close.
 */
package app.subscription.banner

import android.os.Bundle
import android.view.View
import app.databinding.SubscriptionOptionsBinding
import app.callbacks.NullSafeObserver
import app.subscription.billing.SubscriptionsViewModel
import app.ui.base.BaseFragment
import com.telnonia.followly.R

class SubscriptionsSingleFragment : BaseFragment<SubscriptionOptionsBinding>() {

    /**
     * Created on first access without synchronization, so it must only be touched from one thread;
     * it comes from createActivityViewModelProvider rather than a fragment-scoped provider.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { createActivityViewModelProvider().get(SubscriptionsViewModel::class.java) }

    override fun getLayoutResId(): Int =
        R.layout.fragment_subscriptions_single

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.singlePageDetail.observe(viewLifecycleOwner, NullSafeObserver {
            binding.viewModel = it
            binding.executePendingBindings()
            // Only the first emission sets these values
            if (viewModel.pageOpenTime == 0L) {
                viewModel.pageOpenTime = System.currentTimeMillis()
            }
            // A zero dismissDuration in the response leaves the field at 0, so a later emission
            // gets another chance to set it.
            if (viewModel.dismissDuration == 0) {
                viewModel.dismissDuration = it.singleLandingResponse.dismissDuration
            }
        })
        binding.primaryButton.setOnClickListener { viewModel.makePurchase(requireActivity()) }
        binding.titleText.setOnClickListener { viewModel.logEventAndClose() }
        binding.subtitleText.setOnClickListener { viewModel.logEventAndClose() }
        binding.closeButton.setOnClickListener { viewModel.logEventAndClose() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReady() {
    }

    companion object {
        fun newInstance() = SubscriptionsSingleFragment()

        @JvmStatic
        fun getViewModel(fragment: SubscriptionsSingleFragment): SubscriptionsViewModel = fragment.viewModel
    }
}
