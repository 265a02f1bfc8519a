package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the OTP code layout (vk_fragment_otp_code). Argument order differs from field order: title comes before
 * the input field, then label, value, hint and footer, so callers must pass views in that exact
 * sequence.
 */
public final class ProviderFormBinding implements ViewBinding {
    public final Button btnContinue;
    public final TextView tvTitle;
    public final TextView tvSmsNotReceived;
    public final EditText edtOtpCode;
    public final TextView tvCheckSms;
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final TextView btnRetry;
    public final TextView tvRemainingTime;

    public ProviderFormBinding(ConstraintLayout constraintLayout, Button button2, TextView textView, EditText editText, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = constraintLayout;
        this.rootView = constraintLayout;
        this.btnContinue = button2;
        this.btnRetry = textView;
        this.edtOtpCode = editText;
        this.tvCheckSms = textView2;
        this.tvRemainingTime = textView3;
        this.tvSmsNotReceived = textView4;
        this.tvTitle = textView5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
