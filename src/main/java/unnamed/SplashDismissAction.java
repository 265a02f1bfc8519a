/*
 * Click handler for MaterialDialog buttons on a SplashActivity. Both branches reject a null dialog
 * and dismiss it. Id 0 then calls aresRegisterAndInit on the activity's SplashViewModel with
 * AppUtils.getPrimaryParam and AppUtils.getSecondaryParam for the activity, and id 1 finishes the
 * activity.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.splash.SplashViewModel;

import com.telnonia.followly.ui.splash.SplashActivity;

import app.config.AppUtils;

public final class SplashDismissAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final int id;

    /**
     * Must be the SplashActivity; every branch casts it.
     */
    public final Object target;

    public SplashDismissAction(int id, Object target) {
        super(1);
        this.id = id;

        this.target = target;
    }

    // The id selects which dialog button this action handles.
    @Override
    public final Unit invoke(MaterialDialog value) {
        switch (this.id) {
            case 0: {
                MaterialDialog dialog = value;
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    throw null;
                }
                // The view model comes from the activity's viewModel holder through getValue, and
                // both AppUtils values are read only after the dialog is dismissed.
                dialog.dismiss();
                ((SplashViewModel) ((SplashActivity) this.target).viewModel.getValue()).aresRegisterAndInit(
                        AppUtils.getPrimaryParam((SplashActivity) this.target),
                        AppUtils.getSecondaryParam((SplashActivity) this.target));
                return Unit.INSTANCE;
            }
            case 1: {
                MaterialDialog dialog = value;
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    throw null;
                }
                dialog.dismiss();
                ((SplashActivity) this.target).finish();
                return Unit.INSTANCE;
            }
            default:
                // Other ids throw NullPointerException.
                throw null;
        }
    }
}
