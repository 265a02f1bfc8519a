/*
 * Shows two buttons and, after dismissing the sheet, runs one of the callbacks that whoever showed
 * it assigned. The gift button first records the gift through the activity-scoped
 * SubscriptionsViewModel and then calls onDismiss; the other button only calls onRetry.
 */
package com.telnonia.followly.ui.dialog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.subscription.billing.SubscriptionsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnonia.followly.R

/**
 * Gift offer shown when a user with a pending gift closes the Google Play paywall. Accepting marks
 * the user as gifted and calls onDismiss (the paywall then closes with "gifted"); "subscribe"
 * calls onRetry (product details are queried again) and returns to the paywall.
 */
class SubscriptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Plain fields set after newInstance, so a sheet the system recreates starts with both null
     * and its buttons then only dismiss.
     */
    var onRetry: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_subscription, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The paywall activity created its view model before showing this sheet, so this returns
        // that same instance.
        val viewModel = ViewModelProvider(requireActivity()).get(SubscriptionsViewModel::class.java)
        view.findViewById<View>(R.id.buttonGiftAccept).setOnClickListener {
            // The gift is recorded before dismiss and before the callback runs.
            viewModel.setGiftedUser(true)
            dismiss()
            onDismiss?.invoke()
        }
        view.findViewById<View>(R.id.buttonGiftSubscribe).setOnClickListener {
            dismiss()
            onRetry?.invoke()
        }
    }

    companion object {
        /**
         * Takes no arguments; the callbacks are assigned afterwards.
         */
        fun newInstance() = SubscriptionBottomSheet()
    }
}
