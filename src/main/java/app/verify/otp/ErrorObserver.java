/*
 * Turns each error from the view model's error event into a message dialog whose positive button
 * runs ErrorDismissAction. The dialog model reaches DialogMessageFragment through its arguments
 * bundle, while the click callback is assigned directly on the dialog instance.
 */
package app.verify.otp;

import android.os.Bundle;

import com.evtetra.sdk.base.EvteTraError;

import app.model.ErrorDialogModel;
import ui.dialog.DialogMessageFragment;

public final class ErrorObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OtpCodeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        EvteTraError evteTraError = (EvteTraError) obj;
        String message = evteTraError.getMessage();
        // An error without a message falls back to a fixed retry prompt, so the dialog body is
        // never null.
        if (message == null) {
            message = "Your code is incorrect, please try again.";
        }
        ErrorDialogModel errorDialogModel = new ErrorDialogModel(null, message, "android.alert.general.title", null, "android.alert.general.btnpositive");
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_MODEL", errorDialogModel);
        DialogMessageFragment dialogMessageFragment = new DialogMessageFragment();
        dialogMessageFragment.setArguments(bundle);
        // Passing the error itself lets the dismiss action choose between leaving the screen and
        // clearing the input.
        dialogMessageFragment.onPositiveClick = new ErrorDismissAction(this, evteTraError);
        // The dialog is shown on the parent fragment manager and tagged with this fragment's tag.
        dialogMessageFragment.show(this.fragment.getParentFragmentManager(), this.fragment.getTag());
        return kotlin.Unit.INSTANCE;
    }

    public ErrorObserver(OtpCodeFragment otpCodeFragment) {
        super(1);
        this.fragment = otpCodeFragment;
    }
}
