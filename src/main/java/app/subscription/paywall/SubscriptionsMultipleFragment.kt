/*
 * Shows the multi-package paywall by observing the view model's landingPageDetails and binding
 * each emission to the layout. The first emissions also record the page open time and dismiss
 * duration. The footer, the terms link and the package rows are styled once, when the view is
 * created. Row taps report a package index from 1 to 3 to the view model, and the purchase and
 * close buttons also hand off to that view model.
 */
package app.subscription.paywall

import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding.SettingsViewBinding
import app.callbacks.NullSafeObserver
import app.config.openUrl
import app.subscription.billing.SubscriptionsViewModel
import app.ui.base.BaseFragment
import com.telnonia.followly.R

class SubscriptionsMultipleFragment : BaseFragment<SettingsViewBinding>() {

    /**
     * Lazily fetched without locking, so access must stay on one thread; both subscription
     * fragments obtain the same view model class this way.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { createActivityViewModelProvider().get(SubscriptionsViewModel::class.java) }

    override fun getLayoutResId(): Int =
        R.layout.fragment_subscriptions_multiple

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.landingPageDetails.observe(viewLifecycleOwner, NullSafeObserver {
            binding.settingsModel = it
            // Applies the bound state now rather than on the next frame.
            binding.executePendingBindings()
            // Only the first emission sets these values
            if (viewModel.pageOpenTime == 0L) {
                viewModel.pageOpenTime = System.currentTimeMillis()
            }
            if (viewModel.dismissDuration == 0) {
                viewModel.dismissDuration = it.multipleLandingResponse.dismissDuration
            }
        })

        // Lets long footer text scroll inside its own bounds.
        binding.textViewFooter.movementMethod = ScrollingMovementMethod()
        // ORs in the underline flag so the existing paint flags are kept.
        binding.textViewSubscriptionTerms.paintFlags = binding.textViewSubscriptionTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textViewFirstPackagePeriod.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_medium)
        binding.textViewSecondPackagePeriod.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_medium)
        binding.textViewThirdPackagePeriod.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_medium)
        binding.textViewFirstPackagePrice.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_book)
        binding.textViewSecondPackagePrice.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_book)
        binding.textViewThirdPackagePrice.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_book)
        binding.textViewTotalPrice.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_book)
        binding.textViewFreeTrialDays.typeface = ResourcesCompat.getFont(requireContext(), R.font.campton_bold)


        // Indices follow the rows' order, not their view names: the first, fourth and fifth rows
        // map to 1, 2 and 3, the same values getSelectedPackageLabel expects.
        binding.firstRowLayout.setOnClickListener {
            viewModel.handlePackageSelection(1)
        }
        binding.fourthRowLayout.setOnClickListener {
            viewModel.handlePackageSelection(2)
        }
        binding.fifthRowLayout.setOnClickListener {
            viewModel.handlePackageSelection(3)
        }
        binding.valueTwo.setOnClickListener { viewModel.makePurchase(requireActivity()) }
        binding.topRowLayout.setOnClickListener {  }
        binding.closeButton.setOnClickListener { viewModel.logEventAndClose() }
        binding.textViewSubscriptionTerms.setOnClickListener { requireContext().openUrl(getString(R.string.link_privacy)) }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReady() {
    }

    companion object {
        fun newInstance() = SubscriptionsMultipleFragment()

        @JvmStatic
        fun getViewModel(fragment: SubscriptionsMultipleFragment): SubscriptionsViewModel = fragment.viewModel
    }
}
