/*
 * Runs when the user presses the positive button of the error dialog built by ErrorObserver. The
 * type of the captured error decides whether the user leaves the OTP screen or stays to retry. The
 * fragment is reached through the observer that created this action.
 */
package app.verify.otp;

import androidx.activity.ComponentActivity;

import com.evtetra.sdk.base.EvteTraError;

public final class ErrorDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ErrorObserver errorObserver;
    public final EvteTraError error;

    @Override
    public Object invoke() {
        OtpCodeFragment otpCodeFragment = this.errorObserver.fragment;
        EvteTraError evteTraError = this.error;
        // Limit errors leave the screen; other errors just clear the entered code.
        if ((evteTraError instanceof EvteTraError.LimitErrorException) || (evteTraError instanceof EvteTraError.ForbiddenMaxTryCountException)) {
            // getActivity can return null once the fragment is detached, and in that case the back
            // press is skipped.
            ComponentActivity activity = otpCodeFragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            // Clearing the field lets the user type a fresh code, and the length filter set in
            // onCreateView still applies.
            otpCodeFragment.getBinding().edtOtpCode.setText("");
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorDismissAction(ErrorObserver errorObserver, EvteTraError evteTraError) {
        super(0);
        this.errorObserver = errorObserver;
        this.error = evteTraError;
    }
}
