/*
 * Click handler for MaterialDialog buttons on a SubscriptionsActivity, typed to take any Object
 * and cast it to MaterialDialog. Both branches reject a null dialog and dismiss it. Id 0 then asks
 * the activity's SubscriptionsViewModel to fetchLanding with the keyword from the activity's
 * arguments, and id 1 finishes the activity.
 */
package unnamed;

import app.subscription.billing.SubscriptionsViewModel;

import com.afollestad.materialdialogs.MaterialDialog;

import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsActivity;
import com.telnonia.followly.ui.subscription.googleplay.SubscriptionsArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionDismissAction extends Lambda<Object> implements Function1<Object, Object> {

    public final int id;

    public final Object target;

    public SubscriptionDismissAction(int id, Object target) {
        super(1);
        this.id = id;

        this.target = target;
    }

    // The id selects which dialog button this action handles.
    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0: {
                // A value that is not a MaterialDialog fails this cast with ClassCastException.
                MaterialDialog dialog = (MaterialDialog) value;
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    throw null;
                }
                dialog.dismiss();
                SubscriptionsViewModel viewModel =
                        SubscriptionsActivity.getSubscriptionsViewModel((SubscriptionsActivity) this.target);

                // keyword stays null when the activity has no arguments or getKeyword returns
                // null.
                String keyword = null;

                SubscriptionsArguments arguments = ((SubscriptionsActivity) this.target).arguments;
                if (arguments != null) {
                    keyword = arguments.getKeyword();
                }

                // Null becomes "", so with no arguments the call is fetchLanding("") and never
                // passes null.
                viewModel.fetchLanding(keyword == null ? "" : keyword);

                return Unit.INSTANCE;
            }
            case 1: {
                MaterialDialog dialog = (MaterialDialog) value;
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    throw null;
                }
                dialog.dismiss();
                ((SubscriptionsActivity) this.target).finish();
                return Unit.INSTANCE;
            }
            default:
                // Ids other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
