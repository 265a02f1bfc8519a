/*
 * Maps clicks on the multiple-package subscription screen to its view model, which it reaches each
 * time through the fragment held as target. Ids 0 to 2 select packages 1 to 3, and 3 and 4 start
 * purchases in two ways. Id 5 posts a null navigation event and 6 opens the terms of use from
 * remote config. Any other id throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import app.config.HelpersKt;

import app.subscription.paywall.SubscriptionsMultipleFragment;
import app.subscription.paywall.SubscriptionsMultiplePageViewState;

/**
 * Click listener for the multiple-package subscription screen; {@code actionId} selects the action.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public SettingsClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Package numbers are one-based: action 0 picks package 1, and action 2 picks
                // package 3.
                SubscriptionsMultipleFragment.getViewModel((SubscriptionsMultipleFragment) this.target).selectPackage(1);
                return;
            case 1:
                SubscriptionsMultipleFragment.getViewModel((SubscriptionsMultipleFragment) this.target).selectPackage(2);
                return;
            case 2:
                SubscriptionsMultipleFragment.getViewModel((SubscriptionsMultipleFragment) this.target).selectPackage(3);
                return;
            case 3:
                // Continue starts the purchase of the selected package.
                SubscriptionsMultipleFragment.getViewModel((SubscriptionsMultipleFragment) this.target).makePurchase(((SubscriptionsMultipleFragment) this.target).requireActivity());
                return;
            case 4:
                SubscriptionsMultiplePageViewState d2 = SubscriptionsMultipleFragment.getViewModel((SubscriptionsMultipleFragment) this.target).getLandingPageDetails().getValue();
                // Buys by the label stored in the page state, so nothing happens before the
                // landing page details have loaded.
                if (d2 != null) {
                    // Unlike action 3, this path passes no activity and relies on the label
                    // already selected in the state.
                    SubscriptionsMultipleFragment.getViewModel((SubscriptionsMultipleFragment) this.target).purchase(d2.getSelectedPackageLabel());
                    return;
                }
                return;
            case 5:
                SubscriptionsMultipleFragment.getViewModel((SubscriptionsMultipleFragment) this.target).getNavigationEvent().setValue(null);
                return;
            case 6:
                Context context = ((SubscriptionsMultipleFragment) this.target).requireContext();
                // Read from the remote config key at click time, not when the listener is built.
                String asString = RemoteConfigKt.get(SubscriptionsMultipleFragment.getViewModel((SubscriptionsMultipleFragment) this.target).remoteConfig.firebaseRemoteConfig, "android_termsOfUseUrl").asString();
                HelpersKt.openUrl(context, asString);
                return;
            default:
                throw null;
        }
    }
}
