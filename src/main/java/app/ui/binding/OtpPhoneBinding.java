/*
 * Holds the views of the phone-number entry screen so code can reach them without looking up ids.
 * The constructor stores each view exactly as given, and getRoot hands back the top
 * ConstraintLayout that the screen attaches. This class has no inflate or bind step, so whoever
 * creates it must already have found every view.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the OTP phone layout (vk_fragment_otp_phone); OtpPhoneFragment finds them.
 */
public final class OtpPhoneBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Not a view but a nested binding for an included layout, so its own views are reached through
     * it and its root.
     */
    public final IconLabelBinding btnChooseCountry;
    public final Button btnSend;
    /**
     * The number field is an AppCompatEditText rather than a plain TextView, so code can read and
     * edit the typed number.
     */
    public final AppCompatEditText edtPhoneNumber;
    public final TextView tvCountryCode;
    public final TextView tvCountryCodeHeader;
    public final TextView tvDescription;
    public final TextView tvInboundCharge;
    public final TextView tvInboundPressSend;
    public final TextView tvInboundRedirectMessage;
    public final TextView tvTitle;

    /**
     * Stores the arguments without null checks, so a caller that passes null gets the failure
     * later, at first use of that view.
     */
    public OtpPhoneBinding(ConstraintLayout root, IconLabelBinding btnChooseCountry, Button btnSend, AppCompatEditText edtPhoneNumber,
                           TextView tvCountryCode, TextView tvCountryCodeHeader, TextView tvDescription, TextView tvInboundCharge,
                           TextView tvInboundPressSend, TextView tvInboundRedirectMessage, TextView tvTitle) {
        this.root = root;
        this.btnChooseCountry = btnChooseCountry;
        this.btnSend = btnSend;
        this.edtPhoneNumber = edtPhoneNumber;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryCodeHeader = tvCountryCodeHeader;
        this.tvDescription = tvDescription;
        this.tvInboundCharge = tvInboundCharge;
        this.tvInboundPressSend = tvInboundPressSend;
        this.tvInboundRedirectMessage = tvInboundRedirectMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
