/*
 * Handles each successful check result from the view model's validation event by replacing the
 * content of the verification container with an OtpSuccessFragment. The result is handed over as a
 * parcelable in the new fragment's arguments under the validation-result key.
 */
package app.verify.otp;

import android.os.Bundle;

import com.evtetra.sdk.core.model.response.check.CheckValidationResult;

import app.ui.dialog.BaseFragment;
import app.resources.R;

public final class ValidationObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OtpCodeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        CheckValidationResult checkValidationResult = (CheckValidationResult) obj;
        OtpCodeFragment otpCodeFragment = this.fragment;
        int verification_container = R.id.verification_container;
        OtpSuccessFragment otpSuccessFragment = new OtpSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_VALIDATION_RESULT", checkValidationResult);
        otpSuccessFragment.setArguments(bundle);
        // RemainingTimeObserver uses the same container id for the failure screen, so either
        // outcome replaces the code entry screen in place.
        BaseFragment.replaceFragment$default(otpCodeFragment, verification_container, otpSuccessFragment, false, 4);
        return kotlin.Unit.INSTANCE;
    }

    public ValidationObserver(OtpCodeFragment otpCodeFragment) {
        super(1);
        this.fragment = otpCodeFragment;
    }
}
