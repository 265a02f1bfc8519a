/*
 * OtpCodeView is the attribute array passed to obtainStyledAttributes, and
 * OtpCodeView_ocvCharCount is the index of that attribute within it.
 */
package desk360.res;

import com.evtetra.sdk.R;

/**
 * Styleable attribute tables of the verification views, the same values as R.styleable.
 */
public final class StyleableIds {
    public static final int[] OtpCodeView = R.styleable.OtpCodeView;
    public static final int OtpCodeView_ocvCharCount = R.styleable.OtpCodeView_ocvCharCount;

    private StyleableIds() {
    }
}
