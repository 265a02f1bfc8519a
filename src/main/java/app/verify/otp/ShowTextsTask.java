package app.verify.otp;

import f0.a.b0_2;

import app.config.repository.message.MessageResolver;
import app.config.util.AppUtils;

/**
 * Coroutine body that fills the screen texts from localization keys. It suspends at no point, so
 * everything runs in one step.
 */
@o.v.k.a.e_2(c = "com.evtetra.sdk.ui.otp.OtpCodeVm$showTexts$1", f = "OtpCodeVm.kt", l = {}, m = "invokeSuspend")
public final class ShowTextsTask extends o.v.k.a.h implements o.x.b.p {
    public final OtpCodeVm viewModel;
    public final String phoneNumber;

    @Override
    public final o.v.d<o.q> create(Object obj, o.v.d<?> completion) {
        // The scope argument is not kept; each run gets a fresh task carrying the same view model
        // and phone number.
        ShowTextsTask showTextsTask = new ShowTextsTask(this.viewModel, this.phoneNumber, completion);
        b0_2 scope = (b0_2) obj;
        return (o.v.d<o.q>) (o.v.d) showTextsTask;
    }

    @Override
    public final Object i(Object obj, Object completion) {
        return ((ShowTextsTask) create(obj, (o.v.d) completion)).invokeSuspend(o.q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any text is set.
        AppUtils.throwOnFailure(obj);
        MessageResolver messageResolver = (MessageResolver) this.viewModel.stringsLazy.getValue();
        AppUtils.bindString(messageResolver, "android.validation.otpPhone.title", this.viewModel.titleText);
        AppUtils.bindString(messageResolver, "android.validation.otpCode.didntGetCode", this.viewModel.didntGetCodeText);
        AppUtils.bindString(messageResolver, "android.validation.otpCode.sendAgain", this.viewModel.sendAgainText);
        AppUtils.bindString(messageResolver, "android.validation.otpCode.descriptionContinueText", this.viewModel.continueText);
        // Puts the phone number in place of "%@" in the coloured sms hint.
        this.viewModel.checkSmsText.j(AppUtils.formatString(messageResolver.resolve("android.validation.otpCode.weSendSmsWithNumber"), "%@", this.phoneNumber, "#adbecf", false, 8));
        return o.q.a;
    }

    public ShowTextsTask(OtpCodeVm viewModel, String phoneNumber, o.v.d completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }
}
