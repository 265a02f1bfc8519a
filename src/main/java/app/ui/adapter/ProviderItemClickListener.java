/*
 * Routes a tap on a provider row to the provider fragment. The app name "otp" starts the
 * one-time-code flow, and any other name is opened as a provider.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.provider.item.ProviderListItem;
import ui.verificationprovider.ProviderFragment;
import ui.verificationprovider.ProviderFragment.ProviderSelectionFragmentListener;

public final class ProviderItemClickListener implements View.OnClickListener {
    public final ProviderClickListener $clickListener;
    public final ProviderListItem $provider;

    public ProviderItemClickListener(ProviderClickListener providerClickListener, ProviderListItem providerListItem) {
        this.$clickListener = providerClickListener;
        this.$provider = providerListItem;
    }

    @Override
    public final void onClick(View view) {
        ProviderClickListener providerClickListener = this.$clickListener;
        ProviderListItem providerListItem = this.$provider;
        // Throws ClassCastException if the listener is not a ProviderSelectionFragmentListener.
        ProviderSelectionFragmentListener providerSelectionFragmentListener = (ProviderSelectionFragmentListener) providerClickListener;
        // The check is null-safe: a null appName does not equal "otp" and goes to openProvider.
        if (Intrinsics.areEqual(providerListItem.appName, "otp")) {
            providerSelectionFragmentListener.fragment.onOtpSelected();
        } else {
            ProviderFragment.openProvider(providerSelectionFragmentListener.fragment, providerListItem.appName);
        }
    }
}
