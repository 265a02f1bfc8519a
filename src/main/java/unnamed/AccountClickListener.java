/*
 * Turns a click on the single-package subscription screen into one of four view-model actions. The
 * action is chosen by the integer fixed at construction and applied to the fragment held as
 * target. Each branch looks up the view model again through the fragment, so the listener keeps no
 * state besides its two final fields. Any action id outside 0 to 3 throws a NullPointerException
 * through throw null.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import app.config.HelpersKt;

import app.subscription.banner.SubscriptionsSingleFragment;
import app.subscription.banner.SubscriptionsSinglePageViewState;

/**
 * Click listener for the single-package subscription screen; {@code actionId} selects the action.
 */
public final class AccountClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: 0 buys the monthly package, 1 opens the privacy policy, 2 opens the
     * terms of use and 3 posts a null navigation event.
     */
    public final int actionId;
    /**
     * Every branch casts this to SubscriptionsSingleFragment, so any other object fails with a
     * ClassCastException on click.
     */
    public final Object target;

    public AccountClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            SubscriptionsSinglePageViewState d = SubscriptionsSingleFragment.getViewModel((SubscriptionsSingleFragment) this.target).getSinglePageDetail().getValue();
            // The purchase starts only once the page detail has loaded and it holds a monthly
            // package; otherwise the click does nothing.
            if ((d != null ? d.remoteConfigSubsPackages.getMonthlyPackage() : null) != null) {
                SubscriptionsSingleFragment.getViewModel((SubscriptionsSingleFragment) this.target).purchase(d.remoteConfigSubsPackages.getMonthlyPackage());
            }
        } else if (i == 1) {
            FragmentActivity activity = ((SubscriptionsSingleFragment) this.target).requireActivity();
            HelpersKt.openUrl(activity, SubscriptionsSingleFragment.getViewModel((SubscriptionsSingleFragment) this.target).getRemoteConfigRepository().getPrivacyPolicyUrl());
        } else if (i == 2) {
            FragmentActivity activity2 = ((SubscriptionsSingleFragment) this.target).requireActivity();
            // The terms URL is read straight from the remote config key at click time, not through
            // the repository that supplies the privacy policy URL.
            String asString = RemoteConfigKt.get(SubscriptionsSingleFragment.getViewModel((SubscriptionsSingleFragment) this.target).remoteConfig.firebaseRemoteConfig, "android_termsOfUseUrl").asString();
            HelpersKt.openUrl(activity2, asString);
        } else if (i == 3) {
            SubscriptionsSingleFragment.getViewModel((SubscriptionsSingleFragment) this.target).getNavigationEvent().setValue(null);
        } else {
            throw null;
        }
    }
}
