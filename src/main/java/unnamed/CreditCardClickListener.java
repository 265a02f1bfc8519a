/*
 * Maps clicks on the credit card subscription screen to view-model calls on the fragment stored as
 * target, picked by the action id given at construction. Ids 0 to 2 select packages 1 to 3, so
 * three buttons share one class. Id 3 accepts the terms, 4 emits a close event on the shared view
 * model and 5 opens the privacy policy. Any other id throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.telnonia.followly.ui.subscription.creditcard.multiple.CreditCardSubscriptionsMultipleFragment;

import app.config.HelpersKt;

/**
 * Click listener for the credit card subscription screen; {@code actionId} selects the action.
 */
public final class CreditCardClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Must be a CreditCardSubscriptionsMultipleFragment, because each branch casts it to one.
     */
    public final Object target;

    public CreditCardClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Package numbers are one-based: action 0 selects package 1, and action 2 selects
                // package 3.
                CreditCardSubscriptionsMultipleFragment.getViewModel((CreditCardSubscriptionsMultipleFragment) this.target).selectPackage(1);
                return;
            case 1:
                CreditCardSubscriptionsMultipleFragment.getViewModel((CreditCardSubscriptionsMultipleFragment) this.target).selectPackage(2);
                return;
            case 2:
                CreditCardSubscriptionsMultipleFragment.getViewModel((CreditCardSubscriptionsMultipleFragment) this.target).selectPackage(3);
                return;
            case 3:
                CreditCardSubscriptionsMultipleFragment.getViewModel((CreditCardSubscriptionsMultipleFragment) this.target).setTermsAccepted(true);
                return;
            case 4:
                // The close event goes to the shared view model rather than the screen's own, so
                // it reaches whatever observes that shared object.
                CreditCardSubscriptionsMultipleFragment.getSharedViewModel((CreditCardSubscriptionsMultipleFragment) this.target).getCloseEvents().setValue(null);
                return;
            case 5:
                Context context = ((CreditCardSubscriptionsMultipleFragment) this.target).requireContext();
                // The privacy policy URL is read from remote config when the click happens.
                HelpersKt.openUrl(context, CreditCardSubscriptionsMultipleFragment.getSharedViewModel((CreditCardSubscriptionsMultipleFragment) this.target).getRemoteConfigRepository().getPrivacyPolicyUrl());
                return;
            default:
                throw null;
        }
    }
}
