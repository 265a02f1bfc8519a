/*
 * Holds the eight views of a form screen under two sets of names. One set is generic, such as
 * button and inputField; the other is the code-entry layout's own, such as btnContinue and
 * edtOtpCode.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProviderFormBinding implements ViewBinding {
    public final Button button;
    public final TextView footerView;
    public final TextView hintView;
    public final EditText inputField;
    public final TextView labelView;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView valueView;
    // The OTP code layout's names for the same views (vk_fragment_otp_code).
    public final Button btnContinue;
    public final TextView btnRetry;
    public final EditText edtOtpCode;
    public final TextView tvCheckSms;
    public final TextView tvRemainingTime;
    public final TextView tvSmsNotReceived;
    public final TextView tvTitle;
    public final ConstraintLayout rootView;

    public ProviderFormBinding(ConstraintLayout constraintLayout, Button button2, TextView textView, EditText editText, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Each argument is stored in two fields, so each of these pairs refers to one view: button
        // and btnContinue, titleView and btnRetry, inputField and edtOtpCode, labelView and
        // tvCheckSms, valueView and tvRemainingTime, hintView and tvSmsNotReceived, footerView and
        // tvTitle, root and rootView. For example, setting text on titleView changes btnRetry.
        this.root = constraintLayout;
        this.button = button2;
        this.titleView = textView;
        this.inputField = editText;
        this.labelView = textView2;
        this.valueView = textView3;
        this.hintView = textView4;
        this.footerView = textView5;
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
