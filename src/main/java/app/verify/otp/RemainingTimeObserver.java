/*
 * Reacts to each countdown value from the view model. At zero it replaces the screen in the
 * verification container with an expiry-type failure fragment. For every value, zero and null
 * included, it writes the seconds into the remaining-time label through the suffix-second string
 * resource.
 */
package app.verify.otp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.dialog.BaseFragment;
import app.otp.OtpType;
import app.resources.R;

public final class RemainingTimeObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OtpCodeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // When the countdown reaches zero the code has expired.
        if (num != null && num.intValue() == 0) {
            OtpCodeFragment otpCodeFragment = this.fragment;
            int verificationContainer = R.id.verification_container;
            OtpType failType = OtpType.OTP_EXPIRE;
            // The failure fragment's arguments hold the expire fail type and an explicit null
            // expire-event entry.
            Fragment failFragment = new OtpFailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_FAIL_TYPE", failType);
            bundle.putParcelable("KEY_OTP_EXPIRE_EVENT", null);
            failFragment.setArguments(bundle);
            BaseFragment.replaceFragment$default(otpCodeFragment, verificationContainer, failFragment, false, 4);
        }
        // The label is still updated after the replace call at zero.
        TextView textView = this.fragment.getBinding().tvRemainingTime;
        Fragment hostFragment = this.fragment;
        int suffixSecond = R.string.suffix_second;
        Object[] objArr = {num};
        // A count of 30 is formatted into the resource as its only argument, and a null count is
        // passed as null.
        textView.setText(hostFragment.requireContext().getString(suffixSecond, objArr));
        return kotlin.Unit.INSTANCE;
    }

    public RemainingTimeObserver(OtpCodeFragment otpCodeFragment) {
        super(1);
        this.fragment = otpCodeFragment;
    }
}
