package app.verify.viewmodel;

import o.g;
import o.h;

import y.p.w_2;

/**
 * View model for the SMS-alternative dialog; the whatsapp fields also hold Viber and Telegram
 * texts.
 */
public final class SmsAlternativeVm extends BaseVm {
    public final w_2<String> buttonDesc;
    public final w_2<String> continueText;
    public final w_2<String> durationText;
    public final g repo$delegate;
    public final w_2<String> whatsappButtonTitle;
    public final w_2<String> whatsappDesc;
    public final w_2<String> whatsappTitle;

    public SmsAlternativeVm() {
        g delegate;
        this.repo$delegate = delegate = h.b(SmsAlternativeRepoProvider.INSTANCE);
        this.whatsappButtonTitle = new w_2();
        this.whatsappDesc = new w_2();
        this.whatsappTitle = new w_2();
        this.continueText = new w_2();
        this.durationText = new w_2();
        this.buttonDesc = new w_2();
    }
}
