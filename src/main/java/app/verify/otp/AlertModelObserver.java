package app.verify.otp;

import app.base.BaseFragment;
import app.model.ErrorDialogModel;

/**
 * Shows each alert model that the view model emits as an alert on the host fragment.
 */
public final class AlertModelObserver extends o.x.c.j implements o.x.b.l {
    public final OtpCodeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ErrorDialogModel model = (ErrorDialogModel) obj;
        BaseFragment baseFragment = this.fragment;
        baseFragment.showAlert(model);
        return o.q.a;
    }

    public AlertModelObserver(OtpCodeFragment otpCodeFragment) {
        super(1);
        this.fragment = otpCodeFragment;
    }
}
