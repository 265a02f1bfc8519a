/*
 * Click handler for MaterialDialog buttons on a LoginActivity. Both branches reject a null dialog
 * and dismiss it first. Id 0 then calls LoginActivity.refreshConnection on the activity, and id 1
 * finishes the activity.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.telnonia.followly.ui.login.LoginActivity;

public final class LoginDismissAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final int id;

    /**
     * Must be the LoginActivity; each call casts it, so another type throws ClassCastException.
     */
    public final Object target;

    public LoginDismissAction(int id, Object target) {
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
                // Dismissing first means the dialog is already closed when refreshConnection runs.
                dialog.dismiss();
                LoginActivity.refreshConnection((LoginActivity) this.target);
                return Unit.INSTANCE;
            }
            case 1: {
                MaterialDialog dialog = value;
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    throw null;
                }
                dialog.dismiss();
                ((LoginActivity) this.target).finish();
                return Unit.INSTANCE;
            }
            default:
                // Ids other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
