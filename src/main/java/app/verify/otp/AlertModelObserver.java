/*
 * Forwards each alert dialog model from the view model's alert event to the OTP code fragment,
 * which shows it through its base-class showAlert. OtpCodeFragment registers it as an observer in
 * onCreateView.
 */
package app.verify.otp;

import app.ui.dialog.BaseFragment;
import app.model.ErrorDialogModel;

public final class AlertModelObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OtpCodeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ErrorDialogModel model = (ErrorDialogModel) obj;
        BaseFragment baseFragment = this.fragment;
        baseFragment.showAlert(model);
        return kotlin.Unit.INSTANCE;
    }

    public AlertModelObserver(OtpCodeFragment otpCodeFragment) {
        super(1);
        this.fragment = otpCodeFragment;
    }
}
