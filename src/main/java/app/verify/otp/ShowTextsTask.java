/*
 * Fills OtpCodeVm's screen texts from localized strings as a coroutine body that OtpCodeFragment
 * launches on the IO dispatcher. It resolves each string through the view model's lazy resolver
 * and writes it into the text LiveData the fragment has bound to its views. The sms hint also
 * embeds the phone number.
 */
package app.verify.otp;

import kotlinx.coroutines.CoroutineScope;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.phone.verify.core.util.AppUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.evtetra.sdk.ui.otp.OtpCodeVm$showTexts$1", f = "OtpCodeVm.kt", l = {}, m = "invokeSuspend")
public final class ShowTextsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OtpCodeVm viewModel;
    public final String phoneNumber;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // Makes a fresh task with the same view model and phone number bound to the given
        // completion; the scope argument is not used.
        ShowTextsTask showTextsTask = new ShowTextsTask(this.viewModel, this.phoneNumber, completion);
        CoroutineScope scope = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) showTextsTask;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Runs the new instance's body at once with Unit as the resume value.
        return ((ShowTextsTask) (Object) create(obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any text is written.
        AppUtils.throwOnFailure(obj);
        MessageResolver messageResolver = (MessageResolver) this.viewModel.stringsLazy.getValue();
        // AppUtils.bindString resolves each key and puts the result into its LiveData.
        AppUtils.bindString(messageResolver, "android.validation.otpPhone.title", this.viewModel.titleText);
        AppUtils.bindString(messageResolver, "android.validation.otpCode.didntGetCode", this.viewModel.didntGetCodeText);
        AppUtils.bindString(messageResolver, "android.validation.otpCode.sendAgain", this.viewModel.sendAgainText);
        AppUtils.bindString(messageResolver, "android.validation.otpCode.descriptionContinueText", this.viewModel.continueText);
        // Puts the phone number in place of "%@" in the coloured sms hint.
        this.viewModel.checkSmsText.postValue(AppUtils.formatString(messageResolver.resolve("android.validation.otpCode.weSendSmsWithNumber"), "%@", this.phoneNumber, "#adbecf", false, 8));
        return kotlin.Unit.INSTANCE;
    }

    // The phone number can be null when the fragment had no send result.
    public ShowTextsTask(OtpCodeVm viewModel, String phoneNumber, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }
}
