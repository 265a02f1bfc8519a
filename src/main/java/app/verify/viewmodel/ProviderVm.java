package app.verify.viewmodel;

import o.g;
import o.h;

import y.p.w_2;

/**
 * View model for the provider screen: title, body, button, terms, link and OTP texts.
 */
public final class ProviderVm extends BaseVm {
    public final w_2<String> bodyText;
    public final w_2<String> buttonText;
    public final w_2<String> linkText;
    public final g repo$delegate;
    public final w_2<String> termsText;
    public final w_2<String> titleText;
    public final w_2<String> otpText = new w_2<>();

    public ProviderVm() {
        g delegate;
        this.repo$delegate = delegate = h.b(ProviderRepoProvider.INSTANCE);
        this.titleText = new w_2();
        this.bodyText = new w_2();
        this.buttonText = new w_2();
        this.termsText = new w_2();
        this.linkText = new w_2();
    }
}
