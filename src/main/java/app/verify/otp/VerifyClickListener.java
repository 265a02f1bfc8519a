/*
 * Handles the continue button. It reads the typed code at click time and launches a verification
 * coroutine on the IO dispatcher in the view model scope. The coroutine gets the phone number from
 * the send result this listener was built with and the fragment's country code.
 */
package app.verify.otp;

import android.view.View;
import android.widget.EditText;

import com.evtetra.sdk.core.model.response.otp.SendOtpResult;

import app.phone.verify.core.util.AppUtils;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class VerifyClickListener implements View.OnClickListener {
    public final SendOtpResult sendOtpResult;
    public final OtpCodeFragment fragment;

    @Override
    public final void onClick(View view) {
        OtpCodeVm viewModel = this.fragment.getViewModel();
        EditText editText = this.fragment.getBinding().edtOtpCode;
        // The code is read on each click, so it reflects the latest input. It may be empty or
        // shorter than the length limit, since no check is made here.
        String otpCode = editText.getText().toString();
        String phoneNumber = this.sendOtpResult.getPhoneNumber();
        // The country code is the empty string when the arguments lack it.
        String value = (String) this.fragment.countryCodeLazy.getValue();
        BuildersKt.launch(AppUtils.viewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new VerifyCodeCoroutine(viewModel, phoneNumber, otpCode, value).run(continuation));
    }

    public VerifyClickListener(SendOtpResult sendOtpResult, OtpCodeFragment otpCodeFragment) {
        this.sendOtpResult = sendOtpResult;
        this.fragment = otpCodeFragment;
    }
}
